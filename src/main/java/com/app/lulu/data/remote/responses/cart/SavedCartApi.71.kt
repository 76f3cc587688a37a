package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

// Nested serializable response types TotalTax and User, which hold the saved cart's tax and user details.
object SavedCartApi {

    /**
     * Null defaults let missing tax keys decode instead of failing.
     */
    @Serializable
    data class TotalTax(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * A missing name or uid decodes as null.
     */
    @Serializable
    data class User(
        val name: String? = null,
        val uid: String? = null
    )

}
