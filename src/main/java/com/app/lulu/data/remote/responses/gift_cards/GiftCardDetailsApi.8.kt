package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

object GiftCardDetailsApi {
    @Serializable
    class GiftCardDetailsApiResponse(
        private val stock: Stock,
    ){
        @Serializable
        class BaseOption {
            /**
             * stock defaults to null, so a response without that key still decodes.
             */
            @Serializable
            class Selected(
                private val stock: Stock? = null
            ) {
                /**
                 * Every field is nullable with a null default, so absent keys decode as null
                 * instead of failing.
                 */
                @Serializable
                data class PriceData(
                    val currencyIso: String? = null,
                    val formattedValue: String? = null,
                    val priceType: String? = null,
                    val value: Double? = null
                )

                @Serializable
                data class Stock(
                    val stockLevel: Int? = null,
                    val stockLevelStatus: String? = null
                )
            }
        }
    }
}
