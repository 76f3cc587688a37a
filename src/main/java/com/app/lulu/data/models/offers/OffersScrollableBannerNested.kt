/*
 * Holds one scrollable-banner entry; all four fields nullable, compared by value in equality.
 */
package com.app.lulu.data.models.offers

data class OffersScrollableBannerNested(
    val id: Int?,
    val image: String?,
    val title: String?,
    val urlLink: String?
)
