package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode as null rather than throwing.
 */
@Serializable
data class ConfirmReturnResponse(
    val refundOptions: RefundOptions? = null,
    val returnRequest: ReturnRequest? = null,
) {
    /**
     * JSON nests the list under a second refundOptions key; entries may be null.
     */
    @Serializable
    data class RefundOptions(
        val refundOptions: List<RefundOption?>? = null
    ) {
        @Serializable
        data class RefundOption(
            val code: String? = null,
            val name: String? = null
        )
    }

    @Serializable
    data class ReturnRequest(
        val giftCardReturn: Boolean? = null,
        val order: Order? = null,
        val refundDeliveryCost: Boolean? =
            null,
        val returnEntries: List<ReturnEntry?>? =
            null,
    )
}
