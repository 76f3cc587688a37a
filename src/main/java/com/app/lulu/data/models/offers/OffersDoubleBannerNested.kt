/*
 * Nullable banner entry whose constructor order puts title before image, unlike most siblings.
 */
package com.app.lulu.data.models.offers

data class OffersDoubleBannerNested(
    val id: Int?,
    val title: String?,
    val image: String?,
    val urlLink: String?
)
