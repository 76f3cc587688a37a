package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {

    @Serializable
    class CartApiResponse {

        /**
         * Every field defaults to null, so kotlinx.serialization accepts JSON that omits any of
         * these keys.
         */
        @Serializable
        data class TotalPriceWithTaxX(
            val currencyIso: String?=null,
            val formattedValue: String?=null,
            val priceType: String?=null,
            val value: Double?=null
        )

        @Serializable
        data class TotalPriceXXX(
            val currencyIso: String?=null,
            val formattedValue: String?=null,
            val priceType: String?=null,
            val value: Double?=null
        )
    }

}
