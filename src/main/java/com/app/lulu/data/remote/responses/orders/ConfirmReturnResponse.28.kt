package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Declares no properties and only groups the nested response types, so decoding a payload into
 * this class keeps none of its fields.
 */
@Serializable
class ConfirmReturnResponse {

    @Serializable
    class ReturnRequest {
        @Serializable
        data class Order(
            val code: String? = null,
        ) {
            /**
             * A null isAvailableForExpress means the key was absent, which is not the same as
             * false; it is separate from the product-level flag.
             */
            @Serializable
            data class Entry(
                val isAvailableForExpress: Boolean? = null,
            ) {

                // Every product field is optional and defaults to null when absent from the payload.
                @Serializable
                data class Product(
                    val availableForPickup: Boolean? = null,
                    val badgeIcons: List<BadgeIcon?>? = null,
                    val brand: String? = null,
                    val categories: List<Category?>? = null,
                    val code: String? = null,
                    val courierDeliveryTime: String? = null,
                    val eanCode: String? = null,
                    val images: List<Image?>? = null,
                    val isAvailableForExpress: Boolean? = null,
                    val name: String? = null,
                    val orderType: String? = null,
                    val purchasable: Boolean? = null,
                    val stock: Stock? = null,
                    val url: String? = null,
                )
            }
        }
    }
}
