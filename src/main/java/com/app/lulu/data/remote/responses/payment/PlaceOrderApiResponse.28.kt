package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still decodes. Callers must
 * null-check each level down to LuluCity.
 */
@Serializable
data class PlaceOrderApiResponse(
    val code: String? = null,
    val paymentInfo: PaymentInfo? = null,
) {
    @Serializable
    data class PaymentInfo(
        val billingAddress: BillingAddress? = null,
    ) {
        @Serializable
        data class BillingAddress(

            val luluCity: LuluCity? = null,
        ) {
            @Serializable
            data class LuluCity(
                val code: String? = null,
                val expressServiceable: Boolean? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null
            )
        }
    }
}
