package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {

    /**
     * Neither property has a default, so decoding fails when either key is missing from the
     * payload.
     */
    @Serializable
    data class CartApiResponse(
        private val entries: List<EntryX>,
        private val totalPriceWithTax: TotalPriceWithTaxX
    ) {
        /**
         * Every field defaults to null, so a payload that omits any of these keys still decodes.
         */
        @Serializable
        data class DeliveryCost(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )
        @Serializable
        data class DeliveryOrderGroup(
            val entries: List<Entry>? = null,
            val totalPriceWithTax: TotalPriceWithTax? = null
        ) {
            /**
             * Unlike the enclosing group, these nullable fields have no defaults.
             */
            @Serializable
            data class Entry(
                private val allowSubstitution: Boolean?,
                private val basePrice: BasePrice?,
                private val entryNumber: Int?,
                private val isAvailableForExpress: Boolean?,
                private val cakeDeliveryDate: String?,
                private val cakeDeliveryTimeSlot: String?,
                private val product: Product?,
                private val quantity: Int?,
                private val totalPrice: TotalPrice?,
                private val updateable: Boolean?
            )
        }
    }
}
