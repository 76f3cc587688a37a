package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still decodes instead of failing.
 * Both the list and its elements may be null, so callers must check each level.
 */
@Serializable
data class PlaceOrderApiResponse(
    @SerialName("code")
    val code: String? = null,
    @SerialName("unconsignedEntries")
    val unconsignedEntries: List<UnconsignedEntry?>? = null,
) {
    /**
     * isAvailableForExpress appears both here and on the nested Product. They decode
     * independently, and nothing here keeps them in agreement.
     */
    @Serializable
    data class UnconsignedEntry(
        @SerialName("product")
        val product: Product? = null,
        @SerialName("isAvailableForExpress")
        val isAvailableForExpress: Boolean? = null,
    ) {
        // Product of an entry that is not yet assigned to a consignment; every field is optional.
        @Serializable
        data class Product(
            @SerialName("availableForPickup")
            val availableForPickup: Boolean? = null,
            @SerialName("brand")
            val brand: String? = null,
            @SerialName("categories")
            val categories: List<Category?>? = null,
            @SerialName("code")
            val code: String? = null,
            @SerialName("courierDeliveryTime")
            val courierDeliveryTime: String? = null,
            @SerialName("deliveryModes")
            val deliveryModes: List<DeliveryMode?>? = null,
            @SerialName("eanCode")
            val eanCode: String? = null,
            @SerialName("images")
            val images: List<Image?>? = null,
            @SerialName("isAvailableForExpress")
            val isAvailableForExpress: Boolean? = null,
            @SerialName("name")
            val name: String? = null,
            @SerialName("orderType")
            val orderType: String? = null,
            @SerialName("purchasable")
            val purchasable: Boolean? = null,
            @SerialName("stock")
            val stock: Stock? = null,
            @SerialName("url")
            val url: String? = null,
        )
    }
}
