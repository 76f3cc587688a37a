package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object AddGiftCardToCartApi {
    /**
     * "code" has no default, so a response without it fails to decode instead of yielding an empty
     * value.
     */
    @Serializable
    class AddGiftCardToCartApiResponse(
        @SerialName("code")
        val code: String,
    ) {

        @Serializable
        class Entry(
            @SerialName("product")
            val product: Product,
        ) {
            @Serializable
            class Product(
                @SerialName("code")
                val code: String,

                @SerialName("name")
                val name: String
            ) {
                @Serializable
                class BaseOption {
                    @Serializable
                    class Selected {
                        /**
                         * A key missing from the JSON decodes to "", while an explicit JSON null
                         * stays null, so callers must handle both.
                         */
                        @Serializable
                        data class VariantOptionQualifier(
                            @SerialName("name")
                            val name: String? = "",
                            @SerialName("qualifier")
                            val qualifier: String? = "",
                            @SerialName("value")
                            val value: String? = ""
                        )
                    }
                }

                /**
                 * Same rule as the qualifier: absent gives "", null stays null.
                 */
                @Serializable
                data class Category(
                    @SerialName("code")
                    val code: String? = "",
                    @SerialName("name")
                    val name: String? = ""
                )

            }
        }
    }

    @Serializable
    data class AddCartToGiftCardRequest(
        @SerialName("meta")
        val meta: String,

        @SerialName("source")
        val source: Source,

        @SerialName("target")
        val target: String,

        @SerialName("term")
        val term: String
    ) {
        /**
         * Source has no properties, so it always encodes as an empty object {}.
         */
        @Serializable
        class Source {
            @Serializable
            class Sourcelist
        }
    }
}
