package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Serves only as a namespace for the serializable cart response types.
 */
object CartApi {
    @Serializable
    class CartApiResponse {
        /**
         * Declares no properties of its own; it only groups the nested TotalPriceWithTax type.
         */
        @Serializable
        class DeliveryOrderGroup() {

            // All price fields are optional and default to null when absent.
            @Serializable
            data class TotalPriceWithTax(
                    val currencyIso: String?=null,
                    val formattedValue: String?=null,
                    val priceType: String?=null,
                    val value: Double?=null
                )

        }
    }
}
