package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

@Serializable
class GetPaymentProfilesApiResponse {

    /**
     * id and shippingAddress have no defaults, so decoding throws when either key is absent.
     */
    @Serializable
    class PaymentProfile(
        val id: String,
        private val shippingAddress: ShippingAddress
    ) {
        /**
         * Every field is nullable and defaults to null, so keys missing from the payload decode as
         * null instead of failing.
         */
        @Serializable
        data class BillingAddress(
            val addressTitle: String? = null,
            val addressType: String? = null,
            val addressVerified: Boolean? = null,
            val country: Country? = null,
            val defaultAddress: Boolean? = null,
            val firstName: String? = null,
            val formattedAddress: String? = null,
            val id: String? = null,
            val lastName: String? = null,
            val latitude: Double? = null,
            val line1: String? = null,
            val line2: String? = null,
            val longitude: Double? = null,
            val luluArea: LuluArea? = null,
            val luluCity: LuluCity? = null,
            val phone: String? = null,
            val phone2: String? = null,
            val region: Region? = null,
            val shippingAddress: Boolean? = null,
            val showVerifyButton: Boolean? = null,
            val title: String? = null,
            val titleCode: String? = null,
            val town: String? = null,
            val visibleInAddressBook: Boolean? = null,
        )
    }
}
