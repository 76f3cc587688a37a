/*
 * Models a serializable payload that pairs a cancellation request (per-entry quantities, reasons
 * and prices for a user) with the refund options offered; every field defaults to null, so absent
 * keys decode to null.
 */
package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCancelApi(
    val cancelRequest : CancelRequest? = null,
    val refundOptions : RefundOptions? = null
) {
    @Serializable
    data class CancelRequest(
        val entries : List<Entry?>? = null,
        val userId : String? = null
    ) {
        /**
         * cancelQuantity stays null, not zero, when the key is absent.
         */
        @Serializable
        data class Entry(
            val cancelQuantity : Int? = null,
            val cancelReason : String? = null,
            val cancellationPrice : CancellationPrice? = null,
            val notes : String? = null,
            val orderEntryNumber : String? = null
        ) {
            @Serializable
            data class CancellationPrice(
                val currencyIso : String? = null,
                val formattedValue : String? = null,
                val priceType : String? = null,
                val value : Double? = null
            )
        }
    }

    @Serializable
    data class RefundOptions(
        val refundOptions : List<RefundOption?>? = null
    ) {
        /**
         * The list and each of its items may be null, so callers must skip nulls first.
         */
        @Serializable
        data class RefundOption(
            val code : String? = null,
            val name : String? = null
        )
    }
}
