package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {

    /**
     * Every field is nullable and defaults to null, so a product object missing any key still
     * decodes, leaving that field null.
     */
    @Serializable
    data class ProductXXX(
        val availableForPickup: Boolean? = null,
        val badgeIcons: List<BadgeIcon>? = null,
        val brand: String? = null,
        val categories: List<CategoryXXX>? = null,
        val code: String? = null,
        val courierDeliveryTime: String? = null,
        val deliveryModes: List<DeliveryModeXXX>? = null,
        val images: List<ImageXXX>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val orderType: String? = null,
        val purchasable: Boolean? = null,
        val stock: StockXXX? = null,
        val url: String? = null
    )

}
