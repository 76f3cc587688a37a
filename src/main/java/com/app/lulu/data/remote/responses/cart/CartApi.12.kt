package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {

    @Serializable
    class CartApiResponse {
        /**
         * Every field defaults to null, so keys missing from the JSON decode without error;
         * readers must handle null.
         */
        val allowSubstitution: Boolean? = null
        val totalPrice: TotalPriceXXX? = null

        @Serializable
        class DeliveryOrderGroup {

            /**
             * Entry fields are all optional too; an absent quantity or price stays null rather
             * than zero.
             */
            @Serializable
            data class Entry(
                val allowSubstitution: Boolean? = null,
                val basePrice: BasePrice? = null,
                val entryNumber: Int? = null,
                val isAvailableForExpress: Boolean? = null,
                val cakeDeliveryDate: String? = null,
                val cakeDeliveryTimeSlot: String? = null,
                val product: Product? = null,
                val quantity: Int? = null,
                val totalPrice: TotalPrice? = null,
                val updateable: Boolean? = null
            )
        }
    }
}
