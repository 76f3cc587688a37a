package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

// Nested cart response types, down to the TotalPrice model with its optional price fields.
object CartApi {

    @Serializable
    data class CartApiResponse(
        val carts: List<Cart>?,
    ) {

        @Serializable
        data class Cart(
            val deliveryOrderGroups: List<DeliveryOrderGroup>,
        )

        /**
         * Entries may hold null elements, so callers must skip nulls before reading totalPrice.
         */
        @Serializable
        data class DeliveryOrderGroup(
            val entries: List<Entry?>,
        ) {
            @Serializable
            data class Entry(
                val totalPrice: TotalPrice?,
            ) {
                /**
                 * Every field defaults to null, so a price object that lacks any of these keys
                 * still decodes.
                 */
                @Serializable
                data class TotalPrice(
                    val currencyIso: String? = null,
                    val formattedValue: String? = null,
                    val priceType: String? = null,
                    val value: Double? = null,
                )
            }
        }
    }
}
