package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a body that lacks any key still decodes. Callers must read
 * null as "not sent", not as false or empty.
 */
@Serializable
data class PlaceOrderApiResponse(
    @SerialName("code")
    val code: String? = null
) {
    /**
     * The entries list may be missing, and it may also hold null items wherever the JSON array has
     * null, so check each item before use.
     */
    @Serializable
    data class DeliveryOrderGroup(
        @SerialName("entries")
        val entries: List<Entry?>? = null
    ) {
        @Serializable
        data class Entry(
            @SerialName("isAvailableForExpress")
            val isAvailableForExpress: Boolean? = null
        ) {
            /**
             * Product and Entry each carry their own isAvailableForExpress key, and each is
             * decoded independently of the other.
             */
            @Serializable
            data class Product(
                @SerialName("availableForPickup")
                val availableForPickup: Boolean? = null,
                @SerialName("brand")
                val brand: String? = null,
                @SerialName("categories")
                val categories: List<Category>? = null,
                @SerialName("code")
                val code: String? = null,
                @SerialName("courierDeliveryTime")
                val courierDeliveryTime: String? = null,
                @SerialName("deliveryModes")
                val deliveryModes: List<DeliveryMode>? = null,
                @SerialName("eanCode")
                val eanCode: String? = null,
                @SerialName("images")
                val images: List<Image>? = null,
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
                val url: String? = null
            )
        }
    }
}
