package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys decode as null instead of failing.
 */
@Serializable
data class PlaceOrderApiResponse(
    val unconsignedEntries: List<UnconsignedEntry?>? = null,
    val user: User? = null
) {
    /**
     * List entries themselves may be null, so callers must skip them.
     */
    @Serializable
    data class UnconsignedEntry(
        val totalPrice: TotalPrice? = null,
    ) {
        @Serializable
        data class TotalPrice(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )
    }

    @Serializable
    data class User(
        val name: String? = null,
        val uid: String? = null
    )
}
