/*
 * Serializable price record; each field defaults to null, so missing keys still decode.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.Serializable

@Serializable
data class Price(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val priceType: String? = null,
    val value: Double? = null
)
