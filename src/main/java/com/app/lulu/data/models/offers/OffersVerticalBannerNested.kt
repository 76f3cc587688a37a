/*
 * Holds one vertical banner entry; every field is nullable, including id.
 */
package com.app.lulu.data.models.offers

data class OffersVerticalBannerNested(
    val id: Int?,
    val image: String?,
    val title: String?,
    val urlLink: String?
)
