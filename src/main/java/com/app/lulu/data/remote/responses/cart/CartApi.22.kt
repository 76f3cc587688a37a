package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {

    /**
     * Every property defaults to null, so kotlinx.serialization treats each key as optional and
     * decodes a response missing any of them instead of failing.
     */
    @Serializable
    data class CartApiResponse(
        val code: String? = null
    ) {

        @Serializable
        data class EntryX(
            val isAvailableForExpress: Boolean? = null,
            val cakeDeliveryDate: String? = null,
            val cakeDeliveryTimeSlot: String? = null
        ) {

            /**
             * The cake delivery date and time slot also appear on EntryX, and nothing links the
             * two copies; each decodes from its own level.
             */
            @Serializable
            data class ProductX(
                val availableForPickup: Boolean? = null,
                val averageRating: Double? = null,
                val brand: String? = null,
                val categories: List<CategoryX>? = null,
                val code: String? = null,
                val eanCode: String? = null,
                val courierDeliveryTime: String? = null,
                val cakeDeliveryDate: String? = null,
                val cakeDeliveryTimeSlot: String? = null,
                val deliveryModes: List<DeliveryModeX>? = null,
                val exclusiveBadge: ExclusiveBadgeX? = null,
                val images: List<ImageX>? = null,
                val isAvailableForExpress: Boolean? = null,
                val name: String? = null,
                val orderType: String? = null,
                val purchasable: Boolean? = null,
                val stock: StockX? = null,
                val url: String? = null,
                val isOfferProduct: Boolean? = null
            )
        }
    }
}
