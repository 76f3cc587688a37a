package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {

    @Serializable
    class CartApiResponse {

        /**
         * Every field defaults to null, so a response missing any key still decodes instead of
         * failing.
         */
        @Serializable
        data class SubTotal(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null,
        )

        /**
         * Same fields as SubTotal, kept as its own type.
         */
        @Serializable
        data class TotalDiscounts(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null,
        )

    }
}
