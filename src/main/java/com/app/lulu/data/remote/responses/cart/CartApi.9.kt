package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {
    /**
     * No property has a default, so decoding throws a SerializationException when any key is
     * missing from the payload.
     */
    @Serializable
    data class CartApiResponse(
        val store: String,
        val pk: String,
        val creationtime: String,
        val isGuest: Boolean,
        val mobileNumber: String,
        val pointsBalance: Double,
        val pointsAvailable: Double,
        val carts: List<CartDto>,
        val lastModifiedTime: String,
        val arabicEnabled: Boolean,
        val shipping: Shipping
    ) {
        @Serializable
        data class AppliedOrderPromotion(
            val consumedEntries: List<ConsumedEntry>,
            val promotion: Promotion
        ){
            @Serializable
            data class Promotion(
                val code: Int,
                val `data`: Data,
                val description: String,
                val enabled: Boolean
            )
        }

        /**
         * Every property is nullable with a null default, so missing keys decode to null instead
         * of failing.
         */
        @Serializable
        data class AppliedProductPromotion(
            val consumedEntries: List<ConsumedEntry>? = null,
            val description: String? = null,
            val promotion: Promotion? = null
        ) {
            @Serializable
            data class ConsumedEntry(
                val adjustedUnitPrice: Double? = null,
                val orderEntryNumber: Int? = null,
                val quantity: Int? = null
            )

            /**
             * This code is a String, unlike the Int code of the order promotion.
             */
            @Serializable
            data class Promotion(
                val code: String? = null,
            )


        }
    }
}
