/*
 * Holds one scrollable banner slide: id, image, title and link.
 */
package com.app.lulu.data.models.home

data class HomeScrollableBannerNested(
    val id: Int?,
    val image: String?,
    val title: String?,
    val urlLink: String?
)
