package com.app.lulu.data.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetPaymentProfilesApiResponse() {
    @Serializable
    class PaymentProfile() {
        private val name: String? = null

        @Serializable
        class ShippingAddress() {
            private val country: Country? = null

            /**
             * Every field defaults to null, so a payload missing any of these keys still decodes.
             */
            @Serializable
            data class Country(
                @SerialName("isAddressVerificaitonEnabled")
                val isAddressVerificaitonEnabled: Boolean? = null,
                @SerialName("isAppEnabled")
                val isAppEnabled: Boolean? = null,
                @SerialName("isCancelEnabled")
                val isCancelEnabled: Boolean? = null,
                @SerialName("isCncEnabled")
                val isCncEnabled: Boolean? = null,
                @SerialName("isReturnEnabled")
                val isReturnEnabled: Boolean? = null,
                @SerialName("isocode")
                val isocode: String? = null,
                @SerialName("name")
                val name: String? = null
            )
        }
    }
}
