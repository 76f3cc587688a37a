package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any nested key still decodes, leaving that
 * field null.
 */
@Serializable
data class ConfirmReturnResponse(
    val returnRequest: ReturnRequest? = null
) {
    @Serializable
    data class ReturnRequest(
        val order: Order? = null,
    ) {
        @Serializable
        data class Order(
            val subTotal: SubTotal? = null,
        ) {
            @Serializable
            data class SubTotal(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )
        }
    }
}
