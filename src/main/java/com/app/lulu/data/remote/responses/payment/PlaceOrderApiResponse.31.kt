package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

@Serializable
class PlaceOrderApiResponse {

    /**
     * Fields default to null, so JSON lacking any key still decodes.
     */
    @Serializable
    data class TotalDiscounts(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Same optional fields as TotalDiscounts.
     */
    @Serializable
    data class TotalPrice(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

}
