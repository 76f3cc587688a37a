/*
 * Holds one brand entry's nullable id, image, title and link; data-class equality compares all
 * four.
 */
package com.app.lulu.data.models.offers

data class OffersBrandsNested(
    val id: Int?,
    val image: String?,
    val title: String?,
    val urlLink: String?
)
