package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

@Serializable
class GetPaymentProfilesApiResponse {

    @Serializable
    class PaymentProfile {
        /**
         * Null default makes this key optional; kotlinx still serializes private properties.
         */
        private val name: String? = null

        @Serializable
        class ShippingAddress {
            private val region: Region? = null

            @Serializable
            data class Region(
                val countryIso: String? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null
            )
        }
    }
}
