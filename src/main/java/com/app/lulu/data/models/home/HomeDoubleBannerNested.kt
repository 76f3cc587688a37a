/*
 * Holds one double-banner entry: id, title, image and link, all nullable.
 */
package com.app.lulu.data.models.home

/**
 * Title comes before image here, unlike the brand and four-banner classes, so positional arguments
 * differ.
 */
data class HomeDoubleBannerNested(
    val id: Int?,
    val title: String?,
    val image: String?,
    val urlLink: String?,
)
