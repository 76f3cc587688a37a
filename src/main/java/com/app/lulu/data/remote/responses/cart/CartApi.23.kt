package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Groups the cart response types under one name and holds no state.
 */
object CartApi {

    /**
     * Has no properties, so it encodes as an empty JSON object; nested classes are separate types,
     * not fields.
     */
    @Serializable
    class CartApiResponse {

        /**
         * ProductX is only scoped here, not stored; its ExclusiveBadgeX and StockX must also be
         * serializable.
         */
        @Serializable
        class EntryX {

            // Every element is optional and decodes to null when absent.
            @Serializable
            data class ProductX(
                val availableForPickup: Boolean? = null,
                val averageRating: Double? = null,
                val brand: String? = null,
                val categories: List<String?>? = null,
                val code: String? = null,
                val eanCode: String? = null,
                val courierDeliveryTime: String? = null,
                val cakeDeliveryDate: String? = null,
                val cakeDeliveryTimeSlot: String? = null,
                val deliveryModes: List<String?>? = null,
                val exclusiveBadge: ExclusiveBadgeX? = null,
                val images: List<String?>? = null,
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
