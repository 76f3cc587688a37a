/*
 * Serializable data for confirming an order cancellation: a nullable list of per-entry cancel
 * details plus a user id and refund option.
 */
package com.app.lulu.data.models.orders.cancel

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCancelJson(
    val entries: List<Entry?>? = null,
    val userId: String? = null,
    val refundOption: String? = null
) {
    /**
     * Only luluGroupingCode has no default, so decoding an entry without it fails, while the other
     * missing fields become null.
     */
    @Serializable
    data class Entry(
        val cancelQuantity: Int? = null,
        val cancelReason: String? = null,
        val notes: String? = null,
        val orderEntryNumber: Int? = null,
        val luluGroupingCode: String
    )
}
