package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode as null; callers must null-check each
 * nesting level.
 */
@Serializable
data class PlaceOrderApiResponse(
    val paymentInfo: PaymentInfo? = null
) {
    @Serializable
    data class PaymentInfo(
        val billingAddress: BillingAddress? = null
    ) {
        @Serializable
        data class BillingAddress(
            val country: Country? = null
        ) {
            /**
             * An absent flag stays null, which is distinct from false.
             */
            @Serializable
            data class Country(
                val isAppEnabled: Boolean? = null,
                val isCncEnabled: Boolean? = null,
                val isocode: String? = null,
                val name: String? = null
            )
        }
    }
}
