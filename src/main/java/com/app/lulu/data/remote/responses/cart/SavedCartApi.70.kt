package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

// Holds nested serializable price holder classes, each with four optional fields.
object SavedCartApi {

    /**
     * Every field defaults to null, so JSON missing any of these keys still decodes instead of
     * throwing.
     */
    @Serializable
    data class TotalPriceXXX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )
    /**
     * Same fields and defaults as TotalPriceXXX.
     */
    @Serializable
    data class TotalPriceXXXX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )


}
