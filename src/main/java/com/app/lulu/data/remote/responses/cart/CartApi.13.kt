package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object CartApi {

    @Serializable
    class CartApiResponse {

        /**
         * entries has no default, so decoding fails when a group lacks the "entries" key; an empty
         * array is accepted.
         */
        @Serializable
        data class DeliveryOrderGroup(
            val entries: List<Entry>,
        ) {


            /**
             * Every field defaults to null, so an entry missing any key still decodes and callers
             * must handle each value being absent.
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
                val updateable: Boolean? = null,
            ) {

                @Serializable
                data class BasePrice(
                    @SerialName("currencyIso")
                    val currencyIso: String? = null,
                    @SerialName("formattedValue")
                    val formattedValue: String? = null,
                    @SerialName("priceType")
                    val priceType: String? = null,
                    @SerialName("value")
                    val value: Double? = null,
                )

                /**
                 * categories defaults to an empty list rather than null when the key is absent.
                 */
                @Serializable
                data class Product(
                    val availableForPickup: Boolean? = null,
                    val averageRating: Double? = null,
                    val brand: String? = null,
                    val categories: List<Category> = emptyList(),
                    val code: String? = null,
                    val courierDeliveryTime: String? = null,
                )
            }
        }

    }
}
