package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing JSON key decodes as null instead of failing. Both
 * subscriptionDetails and its elements may be null, so callers must check each.
 */
@Serializable
data class GetPaymentProfilesApiResponse(
    val address: Address? = null,
    val name: String? = null,
    val uid: String? = null,
    val subscriptionDetails: List<SubscriptionDetail?>? = null,
    val subtitle: String? = null
) {

    /**
     * Fields are nullable with null defaults, so a partially filled profile still decodes.
     */
    @Serializable
    data class PaymentProfile(
        val code: String? = null,
        val name: String? = null,
        val nonBuyer: Boolean? = null,
        val state: String? = null
    ) {
        /**
         * Nested Country is also all-optional; an absent country object leaves country null.
         */
        @Serializable
        data class BillingAddress(
            val country: Country? = null,
            val houseNumber: String? = null,
            val isEmiratiEnabled: Boolean? = null,
            val postalCode: String? = null,
            val street: String? = null,
            val town: String? = null,
            val type: String? = null
        ) {
            // Billing country with its feature flags and ISO code.
            @Serializable
            data class Country(
                val isAddressVerificaitonEnabled: Boolean? = null,
                val isAppEnabled: Boolean? = null,
                val isCancelEnabled: Boolean? = null,
                val isCncEnabled: Boolean? = null,
                val isReturnEnabled: Boolean? = null,
                val isocode: String? = null,
                val name: String? = null
            )
        }
    }
}
