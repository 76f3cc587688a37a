package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Groups saved-cart response types; every GroupedEntry field defaults to null, so absent JSON keys
 * decode without errors.
 */
object SavedCartApi {
    // A serializable group of cart entries with optional delivery and display fields.
    @Serializable
    data class GroupedEntry(
        val code: String? = null,
        val deliveryCost: Double? = null,
        val deliveryTax: Double? = null,
        val deliveryTimeSlot: String? = null,
        val groupedDisplayName: String? = null,
        val groupedEntries: List<GroupedEntryX>? = null,
        val isGiftCard: Boolean? = null,
        val isGroceryProductExist: Boolean? = null
    )

}
