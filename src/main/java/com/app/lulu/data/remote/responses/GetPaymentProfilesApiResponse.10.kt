package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

@Serializable
class GetPaymentProfilesApiResponse {
    @Serializable
    class PaymentProfile(
        val billingAddress: BillingAddress,
        private val id: String,
        private val shippingAddress: ShippingAddress,
    ) {
        /**
         * The id is private but is still part of the serial form, and it has no default, so a
         * payload without it fails to decode.
         */
        @Serializable
        class PaymentData(
            val billingAddress: BillingAddress,
            private val id: String,
        ) {
            /**
             * Every field is nullable with a null default, so a key missing from the JSON decodes
             * to null instead of failing, and an explicit null is accepted too.
             */
            @Serializable
            data class BillingAddress(
                val addressVerified: Boolean? = null,
                val billingAddress: Boolean? = null,
                val country: Country? = null,
                val defaultAddress: Boolean? = null,
                val email: String? = null,
                val firstName: String? = null,
                val formattedAddress: String? = null,
                val id: String? = null,
                val lastName: String? = null,
                val line1: String? = null,
                val line2: String? = null,
                val luluArea: LuluArea? = null,
                val luluCity: LuluCity? = null,
                val phone: String? = null,
                val region: Region? = null,
                val shippingAddress: Boolean? = null,
                val showVerifyButton: Boolean? = null,
                val title: String? = null,
                val titleCode: String? = null,
                val town: String? = null,
                val visibleInAddressBook: Boolean? = null
            )

        }
    }
}
