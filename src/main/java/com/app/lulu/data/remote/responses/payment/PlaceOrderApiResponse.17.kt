package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Both fields are required, so decoding fails if entries or totalPrice is missing.
 */
@Serializable
data class PlaceOrderApiResponse(
    val entries: List<Entry?>,
    val totalPrice: TotalPrice
) {
    /**
     * Every field defaults to null, so any of them may be absent.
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
        @Serializable
        data class BasePrice(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val priceType: String? = null,
            val value: Double? = null
        )

        /**
         * These lists have no defaults, so a product without categories, deliveryModes or images
         * fails to decode; null elements inside them are accepted.
         */
        @Serializable
        data class Product(
            val availableForPickup: Boolean? = null,
            val brand: String? = null,
            val categories: List<Category?>,
            val code: String? = null,
            val courierDeliveryTime: String? = null,
            val deliveryModes: List<DeliveryMode?>,
            val eanCode: String? = null,
            val images: List<Image?>,
            val isAvailableForExpress: Boolean? = null,
            val name: String? = null,
            val orderType: String? = null,
            val purchasable: Boolean? = null,
            val stock: Stock? = null,
            val url: String? = null
        ) {
        }
    }
}
