package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

/**
 * The private payments list has no accessor outside this class, so the decoded list cannot be read
 * from other code.
 */
@Serializable
data class GetPaymentProfilesApiResponse(
    private val payments: List<PaymentProfile>
) {
    /**
     * id, alias, cardNumber and paymentType have no defaults, so a missing or null value fails
     * decoding. Omitted optional keys become null, or false for defaultPayment.
     */
    @Serializable
    data class PaymentProfile(
        val id: String,
        val name: String? = null,
        val alias: String,
        val cardNumber: String,
        val cardType: String? = null,
        val paymentUrl: String? = null,
        val paymentType: String,
        val defaultPayment: Boolean = false,
        val billingAddress: BillingAddress? = null,
        val integrationStatus: String? = null
    ) {
        @Serializable
        data class BillingAddress(
            val line1: String? = null,
            val line2: String? = null,
            val luluArea: LuluArea? = null,
            val state: String? = null,
            val postalCode: String? = null,
            val expressServiceable: Boolean? = null
        ) {
            @Serializable
            data class LuluArea(
                val code: String? = null,
                val expressServiceable: Boolean? = null,
                val isocode: String? = null,
                val name: String? = null
            )
        }
    }
}
