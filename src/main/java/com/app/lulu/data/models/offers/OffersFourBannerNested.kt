/*
 * Holds one nullable entry; equals, hashCode and copy cover id, image, title and urlLink.
 */
package com.app.lulu.data.models.offers

data class OffersFourBannerNested(
    val id: Int?,
    val image: String?,
    val title: String?,
    val urlLink: String?
)
