package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key, at any nesting level, still
 * decodes instead of failing.
 */
@Serializable
data class ConfirmReturnResponse(
    val returnRequest: ReturnRequest? = null
) {
    @Serializable
    data class ReturnRequest(
        val code: String? = null,
        val deliveryAddress: Order.DeliveryAddress? = null,

    ) {
        @Serializable
        data class Order(
            val code: String?=null,
            val optionCancellable: Boolean? = null
        ) {
            /**
             * ReturnRequest.deliveryAddress uses this type through its Order-qualified name.
             */
            @Serializable
            data class DeliveryAddress(
                val id: String? = null,
                val name: String? = null,
                val phone: String? = null,
                val city: LuluCity? = null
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
}
