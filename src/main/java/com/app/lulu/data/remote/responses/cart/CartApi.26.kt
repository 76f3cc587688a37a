package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {

    /**
     * These fields have no defaults, so decoding fails if any key is missing, unlike the optional
     * fields of GroupedEntry.
     */
    @Serializable
    data class CartApiResponse(
        val code: String,
        val deliveryCost: DeliveryCost,
        val deliveryTimeSlot: String,
        val groupedEntries: List<GroupedEntry>,
        val totalPrice: TotalPriceXXX
    ) {
        /**
         * Every field has a default, so absent keys decode; shopName falls back to "LuLu" only
         * when its key is missing.
         */
        @Serializable
        data class GroupedEntry(
            val code: String?=null,
            val deliveryCost: Double?=null,
            val deliveryTax: Double?=null,
            val deliveryTimeSlot: String?=null,
            val groupedDisplayName: String?=null,
            val groupedEntries: List<EntryX>?=null,
            val isGiftCard: Boolean?=null,
            val isGroceryProductExist: Boolean?=null,
            val shopName: String? = "LuLu",
            val isSlotRequired: Boolean?=null
        ) {
            // Sum of the entries' total prices; a missing price counts as zero.
            val totalPrice
                get() = groupedEntries?.sumOf { it.totalPrice?.value ?: 0.0 } ?: 0.0

            // Item count label, singular only for exactly one entry.
            val totalText
                get() = if (groupedEntries?.size==1) "(${groupedEntries.size} item)" else "(${groupedEntries?.size} items)"
        }
    }
}
