package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a response missing any key still decodes; a missing payments
 * object leaves payments null.
 */
@Serializable
data class GetPaymentProfilesApiResponse(private val payments: Payments? = null) {

    /**
     * An absent paymentProfiles key decodes to an empty list, but an explicit JSON null still
     * gives null, so callers must handle both.
     */
    @Serializable
    data class Payments(private val paymentProfiles: List<PaymentProfile>? = emptyList())

    /**
     * Private constructor properties are still serialized by kotlinx.serialization, because it
     * uses the primary constructor.
     */
    @Serializable
    data class PaymentProfile(
        private val address: ShippingAddress? = null,
        private val name: String? = null,
        private val payment: PaymentData? = null,
        private val paymentProfileId: String? = null,
    ) {

        /**
         * Every flag here is a nullable Boolean, so a missing key reads as null, not false.
         */
        @Serializable
        data class PaymentData(
            private val defaultPayment: Boolean? = null,
            private val isHyperPayRegistered: Boolean? = null,
            private val billingAddress: BillingAddress? = null,
            private val cardType: String? = null,
            private val cardTypeData: CardTypeData? = null,
            private val expiryMonth: String? = null,
            private val expiryYear: String? = null,
            private val httpsToken: String? = null,
            private val id: String? = null,
            private val isApplePay: Boolean? = null,
            private val isGooglePay: Boolean? = null,
            private val subscriptionId: String? = null,
            private val token: String? = null,
        ) {

            @Serializable
            data class BillingAddress(private val region: Region? = null) {
                /**
                 * Unlike most of the wrapping classes, these fields are public.
                 */
                @Serializable
                data class Region(
                    val countryIso: String? = null,
                    val isocode: String? = null,
                    val isocodeShort: String? = null,
                    val name: String? = null,
                )
            }

            @Serializable
            data class CardTypeData(
                val code: String? = null,
                val name: String? = null,
            )
        }

        @Serializable
        data class ShippingAddress(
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
            private val visibleInAddressBook: Boolean? = null,
        )
    }
}
