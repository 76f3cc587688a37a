package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * This class has no properties of its own and only groups the nested response types.
 */
@Serializable
class ConfirmReturnResponse {
    @Serializable
    class ReturnRequest {
        /**
         * Every field defaults to null, so a payload missing any key still decodes; callers must
         * null-check each value.
         */
        @Serializable
        data class ReturnEntry(
            val expectedQuantity: Int?=null,
            val orderEntry: OrderEntry?=null,
            val refundAmount: RefundAmount?=null,
            val refundReason: String?=null
        ) {
            @Serializable
            data class OrderEntry(
                val allowSubstitution: Boolean?=null,
                val bundlePromotionPackQty: Int?=null,
                val cancellableQty: Int?=null,
                val isAvailableForExpress: Boolean?=null,
                val product: Product?=null,
                val quantity: Int?=null,
                val returnableQty: Int?=null,
                val totalPrice: TotalPrice?=null,
                val updateable: Boolean?=null
            )
        }
    }
}
