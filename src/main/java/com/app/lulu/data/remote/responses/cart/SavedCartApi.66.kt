package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding never fails on absent keys; a missing value stays
 * null, not zero.
 */
object SavedCartApi {

    // Serializable cart subtotal and total discount data classes, each with optional
    // currency, formatted value, price type and numeric value fields.
    @Serializable
    data class SubTotal(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    @Serializable
    data class TotalDiscounts(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

}
