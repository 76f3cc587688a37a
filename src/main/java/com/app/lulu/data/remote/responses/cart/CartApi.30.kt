package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {
    @Serializable
    class CartApiResponse {
        /**
         * Every field defaults to null, so absent JSON keys decode without failing.
         */
        @Serializable
        data class PotentialOrderPromotions(
            val consumedEntries: List<String?>? = null,
            val description: String? = null,
            val giveAwayCouponCodes: List<String?>? = null,
            val promotion: Promotion? = null,
        )
    }
}
