package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

object GiftCardDetailsApi {

    /**
     * No field has a default, so a response missing any of these keys fails to decode.
     */
    @Serializable
    data class GiftCardDetailsApiResponse(
        val code: String,
        val stock: Stock,
        val url: String,
        val variantType: String
    ) {
        /**
         * Every field defaults to null, so an option block missing any key still decodes.
         */
        @Serializable
        data class BaseOption(
            val options: List<Option>? = null,
            val selected: Selected? = null,
            val variantType: String? = null
        ) {
            @Serializable
            data class Option(
                val code: String? = null,
                val priceData: PriceData? = null,
                val stock: Stock? = null,
                val url: String? = null,
                val variantOptionQualifiers: List<VariantOptionQualifier>? = null
            )
        }
    }
}
