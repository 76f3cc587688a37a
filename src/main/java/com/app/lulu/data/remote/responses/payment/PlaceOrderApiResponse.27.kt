package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Absent code decodes as null, not an error.
 */
@Serializable
data class PlaceOrderApiResponse(
    val code: String? = null,
) {

    @Serializable
    data class PaymentInfo(
        val billingAddress: BillingAddress? = null,
    ) {

        @Serializable
        data class BillingAddress(
            val luluArea: LuluArea? = null,
        ) {

            /**
             * Every field defaults to null, so an area missing any key still decodes.
             */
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
