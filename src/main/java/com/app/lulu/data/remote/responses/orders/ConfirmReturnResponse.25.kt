package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

@Serializable
class ConfirmReturnResponse {
    @Serializable
    class ReturnRequest {
        /**
         * totalPrice has no default, so decoding an Order fails if that key is absent, unlike the
         * nested types below.
         */
        @Serializable
        class Order(
            private val totalPrice: TotalPrice
        ) {
            @Serializable
            data class DeliveryCost(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null,
            )

            /**
             * Every field defaults to null, so an entry missing any key still decodes; readers
             * must handle null quantities and prices.
             */
            @Serializable
            data class Entry(
                val allowSubstitution: Boolean? = null,
                val basePrice: BasePrice? = null,
                val bundlePromotionPackQty: Int? = null,
                val cancellableQty: Int? = null,
                val cancelledItemsPrice: CancelledItemsPrice? = null,
                val entryNumber: Int? = null,
                val isAvailableForExpress: Boolean? = null,
                val product: Product? = null,
                val quantity: Int? = null,
                val returnableQty: Int? = null,
                val totalPrice: TotalPrice? = null,
                val updateable: Boolean? = null,
            )

        }
    }
}
