package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

@Serializable
class PlaceOrderApiResponse {

    /**
     * Both the list and its items are nullable, so callers must handle a null list and null
     * entries.
     */
    @Serializable
    data class DeliveryOrderGroup(
        private val entries: List<Entry?>? = null
    ) {
        /**
         * Every field defaults to null, so an entry missing any key still decodes; the properties
         * are private, readable only inside Entry.
         */
        @Serializable
        data class Entry(
            private val basePrice: BasePrice? = null,
            private val cartEntryDiscountActions: CartEntryDiscountActions? = null,
            private val entryNumber: String? = null,
            private val product: Product? = null,
            private val totalPrice: TotalPrice? = null
        ) {

            @Serializable
            data class Product(
                private val stock: Stock? = null,
            ) {
                @Serializable
                data class Stock(
                    val stockLevel: Int? = null,
                    val stockLevelStatus: String? = null,
                )
            }

            @Serializable
            data class TotalPrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )
        }
    }
}
