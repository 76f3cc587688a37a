package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

@Serializable
class PlaceOrderApiResponse {
    @Serializable
    class DeliveryOrderGroup {

        /**
         * Every field defaults to null, so a key missing from the response decodes to null instead
         * of failing. Callers must null-check each field.
         */
        @Serializable
        data class Entry(
            val allowSubstitution: Boolean? = null,
            val basePrice: BasePrice? = null,
            val entryNumber: Int? = null,
            val isAvailableForExpress: Boolean? = null,
            val product: Product? = null,
            val quantity: Int? = null,
            val totalPrice: TotalPrice? = null,
            val updateable: Boolean? = null
        ) {
            /**
             * A Double cannot hold every decimal amount exactly.
             */
            @Serializable
            data class BasePrice(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )

            @Serializable
            class Product {
                /**
                 * The serializer still reads body properties that have backing fields, so these
                 * keys are filled from the JSON even though they are private.
                 */
                private val availableForPickup: Boolean? = null
                private val brand: String? = null
                private val categories: List<Category?>? = null
                private val code: String? = null
                private val courierDeliveryTime: String? = null
                private val deliveryModes: List<DeliveryMode?>? = null
                private val eanCode: String? = null
                private val images: List<Image?>? = null
                private val isAvailableForExpress: Boolean? = null
                private val name: String? = null
                private val orderType: String? = null
                private val purchasable: Boolean? = null
                private val stock: Stock? = null
                private val url: String? = null
            }
        }
    }
}
