/*
 * Models one decoded page of the order list. Each Order carries a total, its lines, slim
 * consignments and return requests, while pagination uses the shared account type. Entry is the
 * only type with mutable fields, so a caller can adjust a line in place before sending it back.
 */
package com.app.lulu.data.remote.responses.orders

import com.app.lulu.data.remote.responses.account.Pagination
import kotlinx.serialization.Serializable

/**
 * One page of the user's orders. Entries keep quantity and totalPrice writable: a return request
 * sends the order back with the returned quantity and price filled in.
 */
@Serializable
data class OrdersListApi(
    val orders: List<Order?>? = null,
    val pagination: Pagination? = null
) {
    /**
     * A summary lighter than OrderDetailsResponse; its consignments carry only a code, a status
     * and an expected-delivery string.
     */
    @Serializable
    data class Order(
        val code: String? = null,
        val created: String? = null,
        val status: String? = null,
        val statusDisplay: String? = null,
        val cancellable: Boolean? = null,
        val returnable: Boolean? = null,
        val deliveryMethod: String? = null,
        val totalPrice: Price? = null,
        val entries: List<Entry?>? = null,
        val consignments: List<Consignment?>? = null,
        val returnRequests: List<ReturnRequest?>? = null
    ) {
        /**
         * Has the same shape as Entry.TotalPrice but is a different type, so a value moves between
         * them only by copying each field.
         */
        @Serializable
        data class Price(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )

        @Serializable
        data class Consignment(
            val code: String? = null,
            val status: String? = null,
            val expectedDelivery: String? = null
        )

        /**
         * rma identifies the return, and status is a raw string.
         */
        @Serializable
        data class ReturnRequest(
            val rma: String? = null,
            val status: String? = null,
            val entries: List<ReturnEntry?>? = null
        ) {
            /**
             * orderEntry resolves to Order.Entry. expectedQuantity is kept apart from that entry's
             * own quantity.
             */
            @Serializable
            data class ReturnEntry(
                val orderEntry: Entry? = null,
                val expectedQuantity: Int? = null
            )
        }

        /**
         * quantity, totalPrice and luluGroupingCode are vars inside a data class, so they count in
         * equals and hashCode. Changing one on an entry held in a hashed set, or used as a map
         * key, changes its hash.
         */
        @Serializable
        data class Entry(
            val entryNumber: Int? = null,
            var quantity: Int? = null,
            var totalPrice: TotalPrice? = null,
            val product: Product? = null,
            var luluGroupingCode: String? = null
        ) {
            @Serializable
            data class TotalPrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            /**
             * images is nullable and may hold null items.
             */
            @Serializable
            data class Product(
                val code: String? = null,
                val name: String? = null,
                val variantType: String? = null,
                val images: List<Image?>? = null
            ) {
                @Serializable
                data class Image(
                    val url: String? = null,
                    val format: String? = null,
                    val imageType: String? = null
                )
            }
        }
    }
}
