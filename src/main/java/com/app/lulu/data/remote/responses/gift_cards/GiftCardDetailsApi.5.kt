package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

object GiftCardDetailsApi {
    /**
     * Every property defaults to null, so kotlinx.serialization accepts JSON that omits any of
     * these keys.
     */
    @Serializable
    class GiftCardDetailsApiResponse(
        private val stock: Stock? = null,
    ) {

        /**
         * BaseOption has no properties of its own; it only groups the nested Option type.
         */
        @Serializable
        class BaseOption {
            @Serializable
            class Option(
                val code: String? = null,
                val priceData: PriceData? = null,
                private val stock: Stock? = null,
                val url: String? = null,
                val variantOptionQualifiers: List<VariantOptionQualifier>? = null,
            ) {
                @Serializable
                data class PriceData(
                    val currencyIso: String? = null,
                    val formattedValue: String? = null,
                    val priceType: String? = null,
                    val value: Double? = null,
                )

            }
        }
    }
}
