/*
 * Defines kotlinx.serialization models for the response to adding or updating a cart product,
 * nesting an optional entry, its product, stock and total price. Every property is nullable with a
 * null default, so a payload lacking any field still decodes, leaving it null.
 */
package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object ProductAddOrUpdateApi {
    /**
     * Success and error data share this one shape, and nothing ties statusCode to errors, so a
     * decoded value may carry either, both or neither.
     */
    @Serializable
    data class ProductAddOrUpdateApiResponse(
        val entry: Entry? = null,
        val quantity: Int? = null,
        val quantityAdded: Int? = null,
        val statusCode: String? = null,
        val statusMessage: String? = null,
        val errors: List<Error>? = null
    ) {
        /**
         * Quantity and express availability appear both here and on Product, and nothing links the
         * two.
         */
        @Serializable
        data class Entry(
            val allowSubstitution: Boolean? = null,
            val entryNumber: Int? = null,
            val isAvailableForExpress: Boolean? = null,
            val product: Product? = null,
            val quantity: Int? = null,
            val totalPrice: TotalPrice? = null
        ) {
            @Serializable
            data class Product(
                val availableForPickup: Boolean? = null,
                val code: String? = null,
                val isAvailableForExpress: Boolean? = null,
                val name: String? = null,
                val purchasable: Boolean? = null,
                val stock: Stock? = null,
                val url: String? = null
            ) {
                @Serializable
                data class Stock(
                    val stockLevel: Int? = null
                )

            }
            /**
             * The numeric value and formattedValue arrive separately, and nothing converts one
             * into the other.
             */
            @Serializable
            data class TotalPrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val value: Double? = null
            )
        }


        /**
         * Each error's message and type are independently nullable.
         */
        @Serializable
        data class Error(
            val message: String? = null,
            val type: String? = null
        )
    }
}
