package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Each level down to country has no default, so decoding fails if any of those keys is missing.
 */
@Serializable
data class ConfirmReturnResponse(
    val returnRequest: ReturnRequest,

    )
{
    @Serializable
    data class ReturnRequest(
        val order: Order,

    )
    {
        @Serializable
        data class Order(
            val deliveryAddress: DeliveryAddress,

            ) {
            @Serializable
            data class DeliveryAddress(
                val country: Country,

                ) {
                /**
                 * Every flag defaults to null, so a missing key decodes as null; property names
                 * are the JSON keys.
                 */
                @Serializable
                data class Country(
                    val isAddressVerificaitonEnabled: Boolean? = null,
                    val isAppEnabled: Boolean? = null,
                    val isCancelEnabled: Boolean? = null,
                    val isCncEnabled: Boolean? = null,
                    val isReturnEnabled: Boolean? = null,
                    val isocode: String? = null,
                    val name: String? = null
                )
            }
        }
    }
}
