package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

@Serializable
class GetPaymentProfilesApiResponse {
    @Serializable
    data class PaymentProfile(
        private val name: String? = null,
        ) {
        /**
         * Only read access to the private name; the serializer still reads and writes it.
         */
        fun getName() = name

        @Serializable
        class BillingAddress {
            /**
             * Every field defaults to null, so keys missing from the JSON decode as null rather
             * than failing.
             */
            @Serializable
            data class LuluCity(
                val code: String? = null,
                val countryIso: String? = null,
                val expressServiceable: Boolean? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null,
                val postalCode: String? = null
            )
        }
    }

}
