package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

// Nested serializable types for the gift card cart response, covering an
// entry's product stock and total price.
object AddGiftCardToCartApi {
    @Serializable
    class AddGiftCardToCartApiResponse {
        @Serializable
        class Entry {
            @Serializable
            class Product {
                /**
                 * An absent key decodes to the default, but an explicit JSON null stays null, so
                 * callers must handle both.
                 */
                @Serializable
                data class Stock(
                    val stockLevel: Int? = 0,
                    val stockLevelStatus: String? = ""
                )
            }

            /**
             * The same rule applies here: a missing value reads as 0.0.
             */
            @Serializable
            data class TotalPrice(
                val currencyIso: String? = "",
                val formattedValue: String? = "",
                val value: Double? = 0.0
            )

        }
    }

}
