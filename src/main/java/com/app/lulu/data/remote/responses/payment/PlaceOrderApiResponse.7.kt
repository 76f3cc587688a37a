package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

@Serializable
data class PlaceOrderApiResponse(
    private val code: String,
) {
    @Serializable
    data class DeliveryAddress(
        private val country: Country,
    ) {
        /**
         * Every field defaults to null, so JSON missing any of these keys still decodes without a
         * missing-field error.
         */
        @Serializable
        data class Country(
            val isAppEnabled: Boolean? = null,
            val isCncEnabled: Boolean? = null,
            val isocode: String? = null,
            val name: String? = null,
        )

        @Serializable
        data class LuluArea(
            val code: String? = null,
            val expressServiceable: Boolean? = null,
            val isocode: String? = null,
            val name: String? = null,
        )
    }
}
