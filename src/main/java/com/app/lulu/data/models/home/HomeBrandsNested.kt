/*
 * Holds one brand entry: id, image, title and link, all nullable.
 */
package com.app.lulu.data.models.home

/**
 * No defaults, so callers must pass every argument, even if null.
 */
data class HomeBrandsNested(
    val id: Int?,
    val image: String?,
    val title: String?,
    val urlLink: String?
)
