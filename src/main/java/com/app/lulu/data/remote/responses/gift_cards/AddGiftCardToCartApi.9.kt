package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

object AddGiftCardToCartApi {

    @Serializable
    class AddGiftCardToCartApiResponse {
        @Serializable
        class Entry {
            @Serializable
            data class Product(
                val stock: Stock
            ) {
                @Serializable
                class BaseOption {
                    @Serializable
                    data class Selected(
                        val priceData: PriceData,
                        val stock: Stock
                    ) {
                        /**
                         * Defaults apply only when a key is missing; an explicit JSON null still
                         * decodes to null, so callers must handle both.
                         */
                        @Serializable
                        data class PriceData(
                            val currencyIso: String? = "",
                            val formattedValue: String? = "",
                            val value: Double? = 0.0
                        )

                        /**
                         * A missing stockLevel decodes as 0, so an absent level reads the same as
                         * none in stock.
                         */
                        @Serializable
                        data class Stock(
                            val stockLevel: Int? = 0
                        )
                    }
                }
            }
        }
    }
}
