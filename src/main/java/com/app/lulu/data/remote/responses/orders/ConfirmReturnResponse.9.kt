package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmReturnResponse(
    var returnRequest: ReturnRequest? = null
) {
    @Serializable
    data class ReturnRequest(
        var order: Order? = null
    ) {
        /**
         * A missing "consignments" key decodes as an empty list, but an explicit JSON null still
         * yields null, so readers must handle both.
         */
        @Serializable
        data class Order(
            var consignments: MutableList<Consignment>? = mutableListOf()
        ) {
            @Serializable
            data class Consignment(
                var entries: MutableList<Entry>? = mutableListOf()
            ) {
                @Serializable
                data class Entry(
                    var orderEntry: OrderEntry? = null
                ) {
                    /**
                     * Every field defaults to null, so an entry decodes even when the response
                     * omits any of these keys.
                     */
                    @Serializable
                    data class OrderEntry(
                        var allowSubstitution: Boolean? = null,
                        var basePrice: BasePrice? = null,
                        var bundlePromotionPackQty: Int? = null,
                        var cancellableQty: Int? = null,
                        var entryNumber: Int? = null,
                        var isAvailableForExpress: Boolean? = null,
                        val product: Product? = null,
                        var quantity: Int? = null,
                        var returnableQty: Int? = null,
                        var totalPrice: TotalPrice? = null,
                        var updateable: Boolean? = null
                    )
                }
            }
        }
    }
}
