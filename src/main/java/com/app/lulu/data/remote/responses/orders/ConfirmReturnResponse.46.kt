package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a response that leaves out a key still decodes, and the
 * field reads as null.
 */
@Serializable
data class ConfirmReturnResponse(
    val returnRequest: ReturnRequest? = null,
) {
    override fun toString(): String {
        return "ConfirmReturnResponse(returnRequest=$returnRequest)"
    }

    @Serializable
    data class ReturnRequest(
        val code: String? = null,
        val creationTime: Long? = null,
        val request: String? = null,
        val returnFulfillmentStatus: String? = null,
        val returnLabelAvailable: Boolean? = null,
        val returnLabelPdfUrl: String? = null,
        val returnEntries: List<ReturnEntry>? = null,
        val status: String? = null,
        val reason: String? = null,
        val displayStatus: String? = null,
        val refundCredit: String? = null,
        val refundAmount: Double? = null
    ) {
        @Serializable
        data class ReturnEntry(
            val actualRefundAmount: Double? = null,
            val creditAmount: Double? = null,
            val id: String? = null,
            val expectedQuantity: Int? = null,
            val orderEntry: OrderEntry? = null,
            val product: Product? = null,
        ) {
            /**
             * The private constructor properties are still serialized, so the JSON keys are read
             * even though callers can't access the values.
             */
            @Serializable
            data class OrderEntry(
                private val allowSubstitution: Boolean? = null,
                private val bundlePromotionPackQty: Int? = null,
                private val cancellableQty: Int? = null,
                private val isAvailableForExpress: Boolean? = null,
                private val product: Product? = null,
                private val quantity: Int? = null,
                private val returnableQty: Int? = null,
                private val totalPrice: TotalPrice? = null,
                private val updateable: Boolean? = null
            ) {
                /**
                 * Writes out the private fields for logging; a property added to OrderEntry also
                 * has to be added here to appear.
                 */
                override fun toString(): String {
                    return "OrderEntry(allowSubstitution=$allowSubstitution, bundlePromotionPackQty=$bundlePromotionPackQty, cancellableQty=$cancellableQty, isAvailableForExpress=$isAvailableForExpress, product=$product, quantity=$quantity, returnableQty=$returnableQty, totalPrice=$totalPrice, updateable=$updateable)"
                }

                /**
                 * Inside OrderEntry, `product` resolves to this nested Product, not to the one
                 * that ReturnEntry's `product` uses.
                 */
                @Serializable
                data class Product(
                    val code: String? = null,
                    val courierDeliveryTime: String? = null,
                    val isAvailableForExpress: Boolean? = null,
                    val url: String? = null,
                )
            }

        }
    }

}
