/*
 * Holds one nullable banner entry; data-class copy changes single fields, keeping the rest.
 */
package com.app.lulu.data.models.offers

data class OffersThreeBannerNested(
    val id: Int?,
    val image: String?,
    val title: String?,
    val urlLink: String?
)
