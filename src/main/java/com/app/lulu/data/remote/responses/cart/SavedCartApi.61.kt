package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

object SavedCartApi {
    /**
     * The SerialName string must match the server's JSON key exactly. Transient fields are skipped
     * when decoding, so they need defaults.
     */
    @Serializable
    data class SavedCartToCartResponse(
        // Local state only; not part of the serialized form
        @Transient
        var cartId: String? = null,
        @Transient
        var itemAddedState: ItemAddedState = ItemAddedState.NO_ITEMS_ADDED,
        @Transient
        var itemsNotAdded: Int = 0,
        @SerialName("cartModefication")
        val cartModification: List<Entry>? = null,
        val nonServiceableProducts: List<NonServiceableProducts>? = null,
        val errors: List<Errors>? = null
    ) {
        /**
         * Local result of the add, stored in itemAddedState and NO_ITEMS_ADDED until set.
         */
        enum class ItemAddedState {
            NO_ITEMS_ADDED, PARTIALLY_ADDED, FULLY_ADDED
        }
        @Serializable
        data class Entry(
            val entry: com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse.EntryX,
            val statusCode: String,
        )
    }
}
