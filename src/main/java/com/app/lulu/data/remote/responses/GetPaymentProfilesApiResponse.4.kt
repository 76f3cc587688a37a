package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

/**
 * A missing paymentProfiles key decodes as an empty list rather than failing.
 */
@Serializable
data class GetPaymentProfilesApiResponse(
    private val paymentProfiles: List<PaymentProfile> = listOf()
) {
    /**
     * None of these fields has a default or is nullable, so a profile missing any key, or carrying
     * an explicit null, fails to decode.
     */
    @Serializable
    data class PaymentProfile(
        private val cardHolderName: String,
        private val billingAddress: BillingAddress,
        private val cardNumber: String,
        private val cardType: CardType,
        private val id: String,
        private val shippingAddress: ShippingAddress
    ) {
        /**
         * Every field is nullable and defaults to null, so any subset of keys, even an empty
         * object, decodes.
         */
        @Serializable
        data class BillingAddress(
            private val addressTitle: String? = null,
            private val addressType: String? = null,
            private val addressVerified: Boolean? = null,
            private val country: Country? = null,
            private val defaultAddress: Boolean? = null,
            private val firstName: String? = null,
            private val formattedAddress: String? = null,
            private val id: String? = null,
            private val lastName: String? = null,
            private val latitude: Double? = null,
            private val line1: String? = null,
            private val line2: String? = null,
            private val longitude: Double? = null,
            private val luluArea: LuluArea? = null,
            private val luluCity: LuluCity? = null,
            private val phone: String? = null,
            private val phone2: String? = null,
            private val region: Region? = null,
            private val shippingAddress: Boolean? = null,
            private val showVerifyButton: Boolean? = null,
            private val title: String? = null,
            private val titleCode: String? = null,
            private val town: String? = null,
            private val visibleInAddressBook: Boolean? = null
        )
    }
}
