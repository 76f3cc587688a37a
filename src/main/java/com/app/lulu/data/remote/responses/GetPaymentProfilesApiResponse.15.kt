package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

/**
 * Has no properties of its own, so it encodes as an empty object and only groups the nested
 * payload types.
 */
@Serializable
class GetPaymentProfilesApiResponse {
    /**
     * Every field defaults to null, so a key missing from the JSON decodes as null instead of
     * failing.
     */
    @Serializable
    data class PaymentProfile(
        val id: String? = null,
        val shippingAddress: ShippingAddress? = null
    ) {
        /**
         * Country, LuluArea, LuluCity and Region must also be serializable, or this class will not
         * compile.
         */
        @Serializable
        data class ShippingAddress(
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
            val visibleInAddressBook: Boolean? = null
        )
    }
}
