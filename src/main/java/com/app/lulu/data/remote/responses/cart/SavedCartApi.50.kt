package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field is nullable with a null default, so a response that omits any key still decodes
     * instead of throwing.
     */
    @Serializable
    data class Product(
        val availableForPickup: Boolean? = null,
        val averageRating: Double? = null,
        val brand: String? = null,
        val categories: List<Category>? = null,
        val code: String? = null,
        val courierDeliveryTime: String? = null,
        val deliveryModes: List<DeliveryMode>? = null,
        val images: List<Image>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val orderType: String? = null,
        val purchasable: Boolean? = null,
        val stock: Stock? = null,
        val url: String? = null
    )
}
