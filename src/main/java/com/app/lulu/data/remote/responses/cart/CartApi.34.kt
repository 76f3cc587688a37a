package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {
    /**
     * user has no default, so decoding fails if the payload omits it.
     */
    @Serializable
    data class CartApiResponse(
        private val user: User,
    ) {
        @Serializable
        data class TotalTax(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null,
        )

        /**
         * Fields default to null, so absent keys still decode.
         */
        @Serializable
        data class User(
            val name: String? = null,
            val uid: String? = null,
            val removedFromEmarsys: Boolean? = null,
            val syncToEmarsys: Boolean? = null,
        )
    }
}
