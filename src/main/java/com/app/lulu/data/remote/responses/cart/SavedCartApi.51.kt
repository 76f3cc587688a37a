package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object SavedCartApi {
    /**
     * All fields are optional, so an empty JSON object decodes to all nulls.
     */
    @Serializable
    data class ProductDiscounts(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Every field defaults to null, so a response that leaves out any key still decodes. The
     * nested X types must also be serializable for this class to compile.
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
        val variantType: String? = null
    )
}
