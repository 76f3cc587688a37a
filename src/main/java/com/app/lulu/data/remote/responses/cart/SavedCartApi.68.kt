package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field defaults to null, so JSON with missing keys still decodes.
     */
    @Serializable
    data class TotalPriceWithTaxX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Same fields as TotalPriceWithTaxX, but a separate type that cannot be used in its place.
     */
    @Serializable
    data class TotalPriceWithTaxXX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )
}
