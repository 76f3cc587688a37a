package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field defaults to null, so responses missing any of these keys still decode.
     */
    @Serializable
    data class TotalPriceWithTax(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    @Serializable
    data class TotalPrice(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )


}
