package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * code has no default, so decoding fails when it is absent.
 */
@Serializable
class PlaceOrderApiResponse(
    private val code: String
) {

    @Serializable
    class Entry(
        private val isAvailableForExpress: Boolean? = null,

    ) {
        /**
         * Every field defaults to null, so decoding succeeds when the response omits any key;
         * callers must handle null for each.
         */
        @Serializable
        data class Product(
            val availableForPickup: Boolean? = null,
            val brand: String? = null,
            val categories: List<Category>? = null,
            val code: String? = null,
            val courierDeliveryTime: String? = null,
            val deliveryModes: List<DeliveryMode>? = null,
            val eanCode: String? = null,

            val images: List<Image>? = null,
            val isAvailableForExpress: Boolean? = null,
            val name: String? = null,
            val orderType: String? = null,
            val purchasable: Boolean? = null,
            val stock: Stock? = null,
            val url: String? = null
        )


    }

}
