package com.app.lulu.data.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetPaymentProfilesApiResponse {

    @Serializable
    class PaymentProfile {
        /**
         * A missing "name" key decodes to null instead of failing the whole response.
         */
        @SerialName("name")
        val name: String? = null

        @Serializable
        class ShippingAddress {

            /**
             * Every field is nullable with a null default, so a city missing any key still
             * decodes, and callers must null-check each value.
             */
            @Serializable
            data class LuluCity(
                @SerialName("code")
                val code: String? = null,
                @SerialName("countryIso")
                val countryIso: String? = null,
                @SerialName("expressServiceable")
                val expressServiceable: Boolean? = null,
                @SerialName("isocode")
                val isocode: String? = null,
                @SerialName("isocodeShort")
                val isocodeShort: String? = null,
                @SerialName("name")
                val name: String? = null,
                @SerialName("postalCode")
                val postalCode: String? = null
            )
        }
    }
}
