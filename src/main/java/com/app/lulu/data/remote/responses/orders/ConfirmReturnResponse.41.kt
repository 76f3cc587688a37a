package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a response missing any key still decodes; callers must
 * null-check each nested level.
 */
@Serializable
data class ConfirmReturnResponse(
    val rules: List<Any?>? = null,
    val returnRequest: ReturnRequest? = null
) {
    @Serializable
    data class ReturnRequest(
        val order: Order? = null,
        val orderProcessingMode: String? = null
    ) {
        @Serializable
        data class Order(
            val totalDiscounts: TotalDiscounts? = null
        ) {
            @Serializable
            data class TotalDiscounts(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )
        }
    }

}
