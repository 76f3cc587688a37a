package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only "code" has no default, so decoding fails if the response omits it. Nested types describe
 * parts of an order and are not fields of this response.
 */
@Serializable
data class PlaceOrderApiResponse(
    @SerialName("code") val code: String,
) {
    /**
     * Entry holds no fields of its own and only groups the nested Product types.
     */
    @Serializable
    class Entry {
        // Product of a placed order entry; every field is optional and defaults to null.
        @Serializable
        data class Product(
            @SerialName("availableForPickup") val availableForPickup: Boolean? = null,
            @SerialName("brand") val brand: String? = null,
            @SerialName("categories") val categories: List<Category?>? = null,
            @SerialName("code") val code: String? = null,
            @SerialName("courierDeliveryTime") val courierDeliveryTime: String? = null,
            @SerialName("deliveryModes") val deliveryModes: List<String>? = null,
            @SerialName("eanCode") val eanCode: String? = null,
            @SerialName("images") val images: List<String>? = null,
            @SerialName("isAvailableForExpress") val isAvailableForExpress: Boolean? = null,
            @SerialName("name") val name: String? = null,
            @SerialName("orderType") val orderType: String? = null,
            @SerialName("purchasable") val purchasable: Boolean? = null,
            @SerialName("stock") val stock: Stock? = null,
            @SerialName("url") val url: String? = null,
        ) {
            /**
             * Categories are declared as nullable elements, so a null entry in the array decodes
             * as null instead of failing.
             */
            @Serializable
            data class Category(
                @SerialName("code") val code: String? = null,
                @SerialName("name") val name: String? = null,
                @SerialName("url") val url: String? = null,
            )
        }
    }

}
