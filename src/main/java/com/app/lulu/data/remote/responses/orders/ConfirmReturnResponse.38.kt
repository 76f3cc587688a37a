package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmReturnResponse(
    val returnRequest: ReturnRequest?
) {
    @Serializable
    data class ReturnRequest(
        val order: Order?
    ) {
        @Serializable
        data class Order(
            private val code: String?,
        ) {
            @Serializable
            data class PaymentInfo(
                val billingAddress: BillingAddress?,
            ) {
                /**
                 * Has no properties of its own, so it serializes as an empty object and only
                 * scopes LuluCity.
                 */
                @Serializable
                class BillingAddress {

                    // Every field is optional and falls back to null when missing from the payload.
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
    }
}
