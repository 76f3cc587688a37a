package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a response missing any key at any level still decodes
 * instead of failing; callers must null-check each step down to basePrice.
 */
@Serializable
data class ConfirmReturnResponse(
    val returnRequest: ReturnRequest? = null
) {
    @Serializable
    data class ReturnRequest(
        val order: Order? = null
    ) {
        @Serializable
        data class Order(
            val consignments: List<Consignment>? = null
        ) {
            @Serializable
            data class Consignment(
                val entries: List<Entry>? = null
            ) {
                @Serializable
                data class Entry(
                    val orderEntry: OrderEntry? = null
                ) {
                    @Serializable
                    data class OrderEntry(
                        val basePrice: BasePrice? = null
                    ) {
                        /**
                         * value and formattedValue are decoded separately, and nothing here keeps
                         * them consistent.
                         */
                        @Serializable
                        data class BasePrice(
                            val currencyIso: String? = null,
                            val formattedValue: String? = null,
                            val priceType: String? = null,
                            val value: Double? = null
                        )
                    }
                }
            }
        }
    }
}
