package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Declares no properties of its own, so the nested types carry the whole payload shape.
 */
@Serializable
class ConfirmReturnResponse {
    /**
     * Every field here and below is nullable with a null default, so a missing key or explicit
     * null decodes to null instead of failing.
     */
    @Serializable
    data class ReturnRequest(
        val order: Order? = null
    ) {
        @Serializable
        data class Order(
            val returnsOrderEntries: List<Entry>? = null
        ) {
            @Serializable
            data class Entry(
                val product: Product? = null,
                val totalPrice: TotalPrice? = null
            ) {
                @Serializable
                data class Product(
                    val stock: Stock? = null
                ) {
                    @Serializable
                    data class Stock(
                        val stockLevel: Int? = null,
                        val stockLevelStatus: String? = null
                    )
                }

                @Serializable
                data class TotalPrice(
                    val currencyIso: String? = null,
                    val formattedValue: String? = null,
                    val priceType: String? = null,
                    val value: Double? = null
                )
            }
        }
    }
}
