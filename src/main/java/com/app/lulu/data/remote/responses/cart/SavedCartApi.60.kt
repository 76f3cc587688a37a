package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

object SavedCartApi {

    /**
     * Every field has a default, so any subset may be given.
     */
    @Serializable
    data class SavedCartToCartRequest(
        val areaCode: String? = null,
        val entries: List<Entry?>? = null,
        val pickupStore: String = "",
    ) {
        @Serializable
        data class Entry(
            val productCode: String? = null,
            val quantity: Int? = null,
            val mtoMessage: String? = null,
        )
    }

    /**
     * Transient properties need defaults, and decoding never sets them, so a decoded response
     * starts with no cart id, NO_ITEMS_ADDED and zero items not added.
     */
    @Serializable
    class SavedCartToCartResponse(
        // Client-side state, not part of the serialized form.
        @Transient var cartId: String? = null,
        @Transient var itemAddedState: ItemAddedState = ItemAddedState.NO_ITEMS_ADDED,
        @Transient var itemsNotAdded: Int = 0,
        val cartModification: List<Entry>? = null,
        val nonServiceableProducts: List<NonServiceableProducts>? = null,
        val errors: List<Errors>? = null,
    ) {
        enum class ItemAddedState {
            NO_ITEMS_ADDED,
            PARTIALLY_ADDED,
            FULLY_ADDED,
        }

    }
}
