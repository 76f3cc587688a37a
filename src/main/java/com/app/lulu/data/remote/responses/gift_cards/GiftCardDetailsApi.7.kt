package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

object GiftCardDetailsApi {

    /**
     * Every field defaults to null, so missing JSON keys decode as null instead of failing.
     */
    @Serializable
    class GiftCardDetailsApiResponse(
        val code: String? = null,
        val stock: Stock? = null,
        val url: String? = null,
    ) {

        /**
         * Has no fields of its own; it only groups Selected.
         */
        @Serializable
        class BaseOption {

            @Serializable
            data class Selected(
                val code: String? = null,
                val priceData: PriceData? = null,
                val stock: Stock? = null,
                val url: String? = null,
                val variantOptionQualifiers: List<VariantOptionQualifier>? = null,
            )
        }

    }
}
