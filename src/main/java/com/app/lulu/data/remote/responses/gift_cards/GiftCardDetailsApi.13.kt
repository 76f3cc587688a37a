package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

object GiftCardDetailsApi {

    /**
     * All properties are nullable and default to null, so absent keys decode without error, and
     * callers must null-check every field.
     */
    @Serializable
    data class GiftCardDetailsApiResponse(
        val price: Price? = null,

    ) {

        @Serializable
        data class PriceRange(
            val maxPrice: MaxPrice? = null,
            val minPrice: MinPrice? = null

        ) {


            /**
             * Same shape as MinPrice, but kept as a separate type.
             */
            @Serializable
            data class MaxPrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val value: Double? = null
            )

            @Serializable
            data class MinPrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val value: Double? = null
            )
        }

        /**
         * rating is a Double, so fractional values decode.
         */
        @Serializable
        data class Review(
            val comment: String? = null,
            val date: String? = null,
            val disLikeCount: Int? = null,
            val displayDate: String? = null,
            val headline: String? = null,
            val id: String? = null,
            val likeCount: Int? = null,
            val principal: Principal? = null,
            val rating: Double? = null
        )
    }
}
