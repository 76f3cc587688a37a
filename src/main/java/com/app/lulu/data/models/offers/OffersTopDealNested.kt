/*
 * Holds one top deal entry; every field is nullable, so readers must handle missing values.
 */
package com.app.lulu.data.models.offers

data class OffersTopDealNested(
    val id: Int?,
    val image: String?,
    val title: String?,
    val urlLink: String?
)
