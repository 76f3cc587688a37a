/*
 * Holds one partner offer's fields, each nullable and defaulting to null.
 */
package com.app.lulu.data.models.loyalty

data class PartnerOffer(
    val uid: String? = null,
    val imageUrl: String? = null,
    val urlLink: String? = null,
    val headline: String? = null,
    val content: String? = null,
)
