package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a body missing any key still decodes; callers must null-check
 * each level.
 */
@Serializable
class ConfirmReturnResponse(
    val cancellationRequest: ReturnRequest? = null,
) {
    @Serializable
    class ReturnRequest(
        val order: Order? = null
    ) {
        @Serializable
        class Order(
            val code: String? = null,
        ) {
            @Serializable
            class Consignment(
                val code: String? = null,
            ) {
                @Serializable
                class ShippingAddress(
                    val city: LuluCity? = null,
                ) {
                    /**
                     * As a data class, two cities compare equal by field values, unlike the
                     * enclosing classes.
                     */
                    @Serializable
                    data class LuluCity(
                        val code: String? = null,
                        val expressServiceable: Boolean? = null,
                        val isocode: String? = null,
                        val isocodeShort: String? = null,
                        val name: String? = null,
                    )
                }
            }
        }
    }
}
