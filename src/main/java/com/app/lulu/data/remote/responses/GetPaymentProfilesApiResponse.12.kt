package com.app.lulu.data.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a missing key decodes to null instead of
 * failing. Callers must handle a null or empty profile list.
 */
@Serializable
data class GetPaymentProfilesApiResponse

(
    @SerialName("paymentProfiles")
    val paymentProfiles: List<PaymentProfile>? = null,
) {
    // Any nesting level can be null, so reaching a profile's country needs a safe call at every
    // step.
    @Serializable
    data class PaymentProfile

    (
        @SerialName("id")
        val id: String? = null,

        @SerialName("name")
        val name: String? = null,

        @SerialName("paymentData")
        val paymentData: PaymentData? = null,
    ) {
        @Serializable
        data class PaymentData
        (
            @SerialName("billingAddress")
            val billingAddress: BillingAddress? = null,
        ) {
            @Serializable
            data class BillingAddress
            (
                @SerialName("country")
                val country: Country? = null,
            ) {
                // The serial names must match the JSON keys letter for letter, including their
                // spelling. Changing one stops that field from being read.
                @Serializable
                data class Country
                (
                    @SerialName("displayPriority")
                    val displayPriority: Int? = null,

                    @SerialName("isAddressVerificaitonEnabled")
                    val isAddressVerificaitonEnabled: Boolean? = null,

                    @SerialName("isAppEnabled")
                    val isAppEnabled: Boolean? = null,

                    @SerialName("isCancelEnabled")
                    val isCancelEnabled: Boolean? = null,

                    @SerialName("isCncEnabled")
                    val isCncEnabled: Boolean? = null,

                    @SerialName("isReturnEnabled")
                    val isReturnEnabled: Boolean? = null,

                    @SerialName("isocode")
                    val isocode: String? = null,

                    @SerialName("name")
                    val name: String? = null,

                    @SerialName("useOldSite")
                    val useOldSite: Boolean? = null,
                )
            }
        }
    }
}
