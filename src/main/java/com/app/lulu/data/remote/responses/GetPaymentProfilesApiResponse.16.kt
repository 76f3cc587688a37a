package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

@Serializable
class GetPaymentProfilesApiResponse {

    /**
     * id and shippingAddress are non-null with no defaults, so a profile missing either key fails
     * decoding.
     */
    @Serializable
    class PaymentProfile(
        val id: String,
        val shippingAddress: ShippingAddress
    ) {
        /**
         * Every field is nullable so explicit JSON nulls decode. With no defaults, an absent key
         * still counts as missing unless the Json instance sets explicitNulls = false.
         */
        @Serializable
        data class ShippingAddress(
            val addressTitle: String?,
            val addressType: String?,
            val addressVerified: Boolean?,
            val country: Country?,
            val defaultAddress: Boolean?,
            val firstName: String?,
            val formattedAddress: String?,
            val id: String?,
            val lastName: String?,
            val latitude: Double?,
            val line1: String?,
            val line2: String?,
            val longitude: Double?,
            val luluArea: LuluArea?,
            val luluCity: LuluCity?,
            val phone: String?,
            val phone2: String?,
            val region: Region?,
            val shippingAddress: Boolean?,
            val showVerifyButton: Boolean?,
            val title: String?,
            val titleCode: String?,
            val town: String?,
            val visibleInAddressBook: Boolean?
        )
    }

}
