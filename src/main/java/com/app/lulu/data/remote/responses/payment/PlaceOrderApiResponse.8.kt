package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

@Serializable
class PlaceOrderApiResponse {
    @Serializable
    class DeliveryAddress {
        @Serializable
        data class LuluCity(
            val code: String? = null,
            val expressServiceable: Boolean? = null,
            val isocode: String? = null,
            val isocodeShort: String? = null,
            val name: String? = null
        )
    }

    /**
     * Private, yet still filled from the JSON.
     */
    private val code: String? = null
}
