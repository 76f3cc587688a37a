/*
 * Holds one round category tile: id, image, title and link.
 */
package com.app.lulu.data.models.home

data class HomeRoundCategoriesNested(
    val id: Int?,
    val image: String?,
    val title: String?,
    val urlLink: String?
)
