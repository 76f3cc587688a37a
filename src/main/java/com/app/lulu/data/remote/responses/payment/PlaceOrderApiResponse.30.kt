package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still decodes, and callers must
 * handle each null.
 */
@Serializable
data class PlaceOrderApiResponse(
    val code: String? = null,
    val orderProcessingModes: List<OrderProcessingModes>? = null,
    val status: String? = null
) {
    /**
     * Same fields as SubTotal, kept as a separate type.
     */
    @Serializable
    data class ProductDiscounts(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    @Serializable
    data class SubTotal(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    @Serializable
    data class TentativeSbpccEarningPoints(
        val pointsBlazeByEarnedValue: Int? = null,
        val pointsEarned: Double? = null
    )
}
