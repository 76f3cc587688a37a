package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {
    /**
     * Every property defaults to null, so a payload missing any key still decodes; callers must
     * read null as absent, not as false, zero or empty.
     */
    @Serializable
    data class ProductX(
        val availableForPickup: Boolean? = null,
        val averageRating: Double? = null,
        val badgeIcons: List<BadgeIconX>? = null,
        val brand: String? = null,
        val categories: List<CategoryX>? = null,
        val code: String? = null,
        val courierDeliveryTime: String? = null,
        val deliveryModes: List<DeliveryModeX>? = null,
        val images: List<ImageX>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val orderType: String? = null,
        val purchasable: Boolean? = null,
        val stock: StockX? = null,
        val url: String? = null,
        val variantType: String? = null,
    )

    /**
     * Same fields as ProductX except variantType, with nested types from the XX set, so the two
     * are not interchangeable.
     */
    @Serializable
    data class ProductXX(
        val availableForPickup: Boolean? = null,
        val averageRating: Double? = null,
        val badgeIcons: List<BadgeIconXX>? = null,
        val brand: String? = null,
        val categories: List<CategoryXX>? = null,
        val code: String? = null,
        val courierDeliveryTime: String? = null,
        val deliveryModes: List<DeliveryModeXX>? = null,
        val images: List<ImageXX>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val orderType: String? = null,
        val purchasable: Boolean? = null,
        val stock: StockXX? = null,
        val url: String? = null
    )

}
