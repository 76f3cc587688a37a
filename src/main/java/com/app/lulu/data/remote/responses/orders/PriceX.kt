/*
 * Describes one price from an orders response, decoded with kotlinx.serialization into nullable
 * fields.
 */
package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Null defaults let JSON that lacks any key still decode, leaving that field null.
 */
@Serializable
data class PriceX(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val maxQuantity: String? = null,
    val minQuantity: String? = null,
    val priceType: String? = null,
    val value: Double? = null
)
