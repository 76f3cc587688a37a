package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response without "paymentProfiles" decodes to a null list
 * instead of failing, and that stays distinct from an empty list.
 */
@Serializable
data class GetPaymentProfilesApiResponse(
    private val paymentProfiles: List<PaymentProfile>? = null
) {
    @Serializable
    data class PaymentProfile(
        private val billingAddress: BillingAddress? = null,
        private val binNumber: String? = null,
        private val defaultValue: Boolean? = null,
        private val id: String? = null,
        private val name: String? = null,
        private val paymentData: PaymentData? = null,
        private val paymentProvider: String? = null,
        private val paymentTocken: String? = null,
        private val expiredCard: Boolean? = null,
        private val shippingAddress: ShippingAddress? = null
    ) {
        /**
         * Here shippingAddress is a Boolean flag, unlike the ShippingAddress object on
         * PaymentProfile; the same key is typed differently at each level.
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
