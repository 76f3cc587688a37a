package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

// The cart response type, with its applied order promotion and promotion data types nested inside.
object CartApi {
    /**
     * Every field defaults to null, so a response missing any key still decodes, and callers must
     * handle null.
     */
    @Serializable
    data class CartApiResponse(
        val code: String? = null,
    ) {
        @Serializable
        data class AppliedOrderPromotions(
            val description: String? = null,
            val promotion: Promotion? = null,
        ) {
            /**
             * Absent message lists decode as null, not empty lists.
             */
            @Serializable
            data class Promotion(
                val code: String? = null,
                val couldFireMessages: List<String>? = null,
                val endDate: String? = null,
                val firedMessages: List<String>? = null,
                val title: String? = null,
            )
        }
    }

}
