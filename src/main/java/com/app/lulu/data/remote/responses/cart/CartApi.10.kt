package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {

    // ====================== Cart ======================
    @Serializable
    data class CartApiResponse(

        val code: String,

    ) {

        /**
         * Neither field has a default, so decoding fails when either key is absent.
         */
        @Serializable
        data class AppliedProductPromotion(
            val description: String,
            val promotion: Promotion
        ) {

            /**
             * Every field defaults to null, so a promotion missing any key still decodes instead
             * of failing.
             */
            @Serializable
            data class Promotion(
                val code: String? = null,
                val description: String? = null,
                val endDate: String? = null,
                val promotionType: String? = null,
                val title: String? = null,
            )
        }

        @Serializable
        data class AppliedVouchers(
            val code: String
        )
    }
}
