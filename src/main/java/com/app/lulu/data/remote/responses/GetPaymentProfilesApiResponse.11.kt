package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

/**
 * This class has no properties of its own and only groups the nested types.
 */
@Serializable
class GetPaymentProfilesApiResponse {

    /**
     * Every field defaults to null, so a response that omits any key still decodes instead of
     * failing.
     */
    @Serializable
    data class PaymentProfile(
        val billingAddress: BillingAddress? = null,
        val id: String? = null,
        val shippingAddress: ShippingAddress? = null
    ) {
        @Serializable
        data class PaymentData(
            val billingAddress: BillingAddress? = null,
            val id: String? = null
        ) {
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
