package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

@Serializable
class GetPaymentProfilesApiResponse {
    /**
     * All three fields are required: with no defaults, a payload missing billingAddress, id or
     * shippingAddress fails to decode. Being private does not stop the serializer from reading
     * them.
     */
    @Serializable
    class PaymentProfile(
        private val billingAddress: BillingAddress,
        private val id: String,
        private val shippingAddress: ShippingAddress,
    ) {
        /**
         * Every field defaults to null, so absent keys decode as null instead of failing. Callers
         * must treat null flags such as defaultPaymentInfo or saved as unknown, not false.
         */
        @Serializable
        data class PaymentData(
            val accountHolderName: String? = null,
            val billingAddress: BillingAddress? = null,
            val cardNumber: String? = null,
            val cardType: String? = null,
            val cardTypeData: CardTypeData? = null,
            val defaultPaymentInfo: Boolean? = null,
            val expiryMonth: String? = null,
            val expiryYear: String? = null,
            val id: String? = null,
            val saved: Boolean? = null,
            val subscriptionId: String? = null
        ) {
            /**
             * Every field is optional in the same way, so a partial address still decodes.
             */
            @Serializable
            class BillingAddress(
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
