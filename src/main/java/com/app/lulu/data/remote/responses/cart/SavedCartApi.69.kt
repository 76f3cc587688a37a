package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi
{
    // Every field defaults to null, so a price missing any key still decodes.
    @Serializable
    data class TotalPriceX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )



    // Same fields and null defaults as TotalPriceX.
    @Serializable
    data class TotalPriceXX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )
}
