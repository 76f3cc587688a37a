package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

/**
 * This class has no fields of its own and only groups the nested types, so an instance serializes
 * as an empty object.
 */
@Serializable
class GetPaymentProfilesApiResponse {
    /**
     * Every field defaults to null, so a key missing from the JSON decodes as null instead of
     * failing deserialization.
     */
    @Serializable
    data class PaymentProfile(
        val billingAddress: BillingAddress? = null,
        val id: String? = null,
        val name: String? = null
    ) {
        @Serializable
        data class BillingAddress(
            val region: Region? = null
        ) {
            @Serializable
            data class Region(
                val countryIso: String? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null
            )
        }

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
        )
    }
}
