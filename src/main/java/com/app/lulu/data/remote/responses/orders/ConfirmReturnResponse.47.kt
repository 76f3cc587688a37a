package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a key missing from the JSON decodes to null
 * instead of failing deserialization.
 */
@Serializable
class ConfirmReturnResponse(
) {
    @Serializable
    data class ReturnRequest(
        val entries: List<ReturnEntry>? = null,
        val status: String? = null
    ) {
        @Serializable
        data class ReturnEntry(
            val itemQuantity: Int? = null,
            val orderEntry: OrderEntry? = null,
            val refundAmount: RefundAmount? = null,
            val returnReason: String? = null,
            val rmaNumber: String? = null,
            val status: String? = null
        ) {
            @Serializable
            data class OrderEntry(
                val baseProduct: String? = null,
                val entryNumber: Int? = null,
                val image: Image? = null,
                val name: String? = null,
                val orderCode: String? = null,
                val product: String? = null,
                val productName: String? = null,
                val quantity: Int? = null,
                val returnable: Boolean? = null,
                val totalPrice: TotalPrice? = null,
                val url: String? = null,
                val variantDesc: String? = null,
                val variantName: String? = null
            ) {
                /**
                 * value is a Double, so adding or comparing amounts can show binary rounding, for
                 * example 0.1 + 0.2 gives 0.30000000000000004.
                 */
                @Serializable
                data class TotalPrice(
                    val currencyIso: String? = null,
                    val formattedValue: String? = null,
                    val value: Double? = null
                )
            }

            /**
             * Same shape as TotalPrice plus priceType, so the two are not interchangeable types.
             */
            @Serializable
            data class RefundAmount(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )
        }
    }
}
