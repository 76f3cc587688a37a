package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Has no properties of its own and only groups the nested types, so an instance encodes as an
 * empty object.
 */
@Serializable
class ConfirmReturnResponse {
    @Serializable
    class ReturnRequest {
        @Serializable
        data class Order(
            val code: String? = null
        ) {
            @Serializable
            data class Consignment(
                val code: String? = null
            ) {
                /**
                 * Entry has no properties and only scopes OrderEntry; on its own it encodes as an
                 * empty object.
                 */
                @Serializable
                class Entry {
                    @Serializable
                    data class OrderEntry(
                        val isAvailableForExpress: Boolean? = null,
                        val product: Product? = null
                    ) {
                        @Serializable
                        data class Product(
                            @SerialName("availableForPickup")
                            val availableForPickup: Boolean? = null,
                            @SerialName("badgeIcons")
                            val badgeIcons: List<BadgeIcon?>? = null,
                            @SerialName("brand")
                            val brand: String? = null,
                            @SerialName("categories")
                            val categories: List<Category?>? = null,
                            @SerialName("code")
                            val code: String? = null,
                            @SerialName("courierDeliveryTime")
                            val courierDeliveryTime: String? = null,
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
                            val url: String? = null
                        ) {
                            @Serializable
                            data class BadgeIcon(
                                @SerialName("url")
                                val url: String? = null
                            )

                            @Serializable
                            data class Category(
                                @SerialName("code")
                                val code: String? = null,
                                @SerialName("name")
                                val name: String? = null,
                                @SerialName("url")
                                val url: String? = null
                            )

                            @Serializable
                            data class Image(
                                @SerialName("altText")
                                val altText: String? = null,
                                @SerialName("format")
                                val format: String? = null,
                                @SerialName("imageType")
                                val imageType: String? = null,
                                @SerialName("url")
                                val url: String? = null
                            )

                            // stockLevel is Int?, so a fractional or out-of-range number fails
                            // decoding instead of becoming null.
                            @Serializable
                            data class Stock(
                                @SerialName("stockLevel")
                                val stockLevel: Int? = null,
                                @SerialName("stockLevelStatus")
                                val stockLevelStatus: String? = null
                            )
                        }
                    }
                }
            }
        }
    }
}
