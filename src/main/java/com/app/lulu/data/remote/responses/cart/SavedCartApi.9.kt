package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {
    @Serializable
    data class BasePriceXX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Same fields as BasePriceXX, yet a distinct type.
     */
    @Serializable
    data class BasePriceXXX(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Every field defaults to null, so responses missing keys still decode; callers must handle
     * null amounts.
     */
    @Serializable
    data class Cart(
        val amountPaid: Double? = null,
        val amountTobePaid: Double? = null,
    )

}
