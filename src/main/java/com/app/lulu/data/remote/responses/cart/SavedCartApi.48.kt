package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/*
 * Serializable response models for saved cart data: the opening time and the order discounts.
 */
object SavedCartApi {

    /**
     * Every field defaults to null, so responses missing any of these keys still decode.
     */
    @Serializable
    data class OpeningTimeXXX(
        val formattedHour: String? = null,
        val hour: Int? = null,
        val minute: Int? = null
    )

    /**
     * Nothing here ties value to formattedValue; either may be null alone.
     */
    @Serializable
    data class OrderDiscounts(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )
}
