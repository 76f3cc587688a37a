/*
 * Models a shipping-and-billing cart response for kotlinx.serialization, carrying only an optional
 * list of error entries.
 */
package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object ShippingAndBillingApi {

    @Serializable
    data class ShippingAndBillingApiResponse(
        val errors: List<Error?>? = null
    ) {
        /**
         * Every field defaults to null, so any key may be missing from the decoded JSON.
         */
        @Serializable
        data class Error(
            val message: String? = null,
            val reason: String? = null,
            val subject: String? = null,
            val subjectType: String? = null,
            val type: String? = null
        )
    }

}
