package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Every level is nullable and defaults to null, so a response missing any key down to the region
 * still decodes; callers must null-check each step.
 */
@Serializable
data class ConfirmReturnResponse(
    val returnRequest: ReturnRequest? = null
) {
    @Serializable
    data class ReturnRequest(
        val order: Order? = null
    ) {
        @Serializable
        data class Order(
            val deliveryAddress: DeliveryAddress? = null
        ) {
            @Serializable
            data class DeliveryAddress(
                val region: Region? = null
            ) {
                @Serializable
                data class Region(
                    val countryIso: String? = null,
                    val isocode: String? = null,
                    val isocodeShort: String? = null,
                    val name: String? = null
                )
            }
        }
    }
}
