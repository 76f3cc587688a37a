/*
 * Banner entry ordered id, title, image, urlLink, so positional construction differs from
 * image-first siblings.
 */
package com.app.lulu.data.models.offers

data class OffersTenBannerNested(
    val id: Int?,
    val title: String?,
    val image: String?,
    val urlLink: String?
)
