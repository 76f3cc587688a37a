package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

/**
 * Defaults of null let a body lacking the list, or holding null entries, still decode.
 */
@Serializable
data class GetPaymentProfilesApiResponse(
    val paymentProfiles: List<PaymentProfile?>? = null
) {
    /**
     * Each absent key decodes as null, so callers must check every field.
     */
    @Serializable
    data class PaymentProfile(
        val billingAddress: BillingAddress? = null,
        val binNumber: String? = null,
        val defaultValue: Boolean? = null,
        val id: String? = null,
        val name: String? = null,
        val paymentData: PaymentData? = null,
        val paymentProvider: String? = null,
        val paymentTocken: String? = null,
        val expiredCard: Boolean? = null,
        val shippingAddress: ShippingAddress? = null
    )

}
