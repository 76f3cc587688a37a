package com.app.lulu.data.remote.responses

import kotlinx.serialization.Serializable

@Serializable
class GetPaymentProfilesApiResponse {

    /**
     * name has no default, so under default Json settings a payload without the name key fails to
     * decode.
     */
    @Serializable
    data class PaymentProfile(
        val name: String?
    ) {

        @Serializable
        class ShippingAddress {

            // All area fields are optional and default to null when absent.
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
