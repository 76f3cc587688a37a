package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON decodes as null
 * instead of failing; list elements may be null too.
 */
@Serializable
data class ConfirmReturnResponse(
    val captureAllowed: Boolean? = null,
    val code: String? = null,
    val creationTime: String? = null,
    val defaultAddress: DefaultAddress? = null,
    val description: String? = null,
    val entries: List<OrderEntry?>? = null,
    val status: String? = null,
    val statusDisplay: String? = null,
    val subTotal: SubTotal? = null,
    val returnRequest: ReturnRequest? = null,
) {
    /**
     * Has its own status and subTotal, separate from the outer fields of the same names.
     */
    @Serializable
    data class ReturnRequest(
        val order: Order? = null,
        val rma: String? = null,
        val returnEntries: List<ReturnEntry?>? = null,
        val status: String? = null,
        val subTotal: SubTotal? = null
    ) {
        @Serializable
        data class Order(
            val user: User? = null
        ) {

            @Serializable
            data class TotalTax(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            @Serializable
            data class User(
                val name: String? = null,
                val uid: String? = null
            )
        }

        /**
         * Any field may be null independently, so check each before use.
         */
        @Serializable
        data class ReturnEntry(
            val expectedQuantity: Int? = null,
            val orderEntry: OrderEntry? = null,
            val refundAmount: RefundAmount? = null,
            val refundReason: String? = null
        )
    }
}
