package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {

    /**
     * Has no fields of its own; it only groups the nested serializable cart response types.
     */
    @Serializable
    class CartApiResponse {

        // Optional currency, formatted value, price type and value of a discount on an order.
        @Serializable
        data class OrderDiscounts(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )
    }
}
