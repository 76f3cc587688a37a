package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object SavedCartApi {

    @Serializable
    data class Stock(
        val stockLevel: Int? = null,
        val stockLevelStatus: String? = null,
    )

    /**
     * Fields without defaults must be present, or decoding fails.
     */
    @Serializable
    data class SavedCartToCartResponse(
        val cartId: String,
        val itemAddedState: ItemAddedState,
        val itemsNotAdded: Int,
        val cartModification: List<Entry>,
        val nonServiceableProducts: List<NonServiceableProducts>,
        private val errors: List<Errors>,
    ) {
        /**
         * Field type is read from the JSON key "errors".
         */
        @Serializable
        data class Errors(
            val message: String? = null,
            @SerialName("errors")
            val type: String? = null,
        )

        /**
         * Incoming strings must match these constant names exactly, or decoding fails.
         */
        enum class ItemAddedState {
            NO_ITEMS_ADDED,
            PARTIALLY_ADDED,
            FULLY_ADDED,
        }

        /**
         * Field name is read from the JSON key "description"; absent means null.
         */
        @Serializable
        data class NonServiceableProducts(
            val code: String,
            @SerialName("description")
            val name: String? = null,
        )
    }
}
