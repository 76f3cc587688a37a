/*
 * Holds one four-banner entry: id, image, title and link, all nullable.
 */
package com.app.lulu.data.models.home

/**
 * Same field order as the brand entry, with no defaults.
 */
data class HomeFourBannerNested(
    val id: Int?,
    val image: String?,
    val title: String?,
    val urlLink: String?
)
