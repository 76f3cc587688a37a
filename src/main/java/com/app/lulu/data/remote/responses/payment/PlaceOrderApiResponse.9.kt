package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

@Serializable
class PlaceOrderApiResponse {
    /**
     * Every field defaults to null, so a key missing from the JSON decodes as null instead of
     * failing deserialization.
     */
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

    @Serializable
    data class DeliveryCost(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    @Serializable
    class DeliveryOrderGroup
}
