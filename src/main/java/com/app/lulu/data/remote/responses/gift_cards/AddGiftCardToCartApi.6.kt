package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

object AddGiftCardToCartApi {

    /**
     * Absent keys take these defaults, so a missing code decodes as an empty string instead of
     * failing.
     */
    @Serializable
    data class AddGiftCardToCartApiResponse(
        val addToCartWarnings: List<String>? = null,
        val code: String = "",
        val entry: MutableList<Entry>? = null,
    ){
        /**
         * An absent key yields 0, false or null, but an explicit JSON null stays null. isGiftCard
         * and updateable are private, so they are decoded but not readable outside Entry.
         */
        @Serializable
        data class Entry(
            val basePrice: BasePrice? = null,
            val entryNumber: Int? = 0,
            val isAvailableForExpress: Boolean? = false,
            private val isGiftCard: Boolean? = false,
            val product: Product? = null,
            val quantity: Int? = 0,
            val totalPrice: TotalPrice? = null,
            private val updateable: Boolean? = false
        ) {
            @Serializable
            data class Product(
                val availableForPickup: Boolean? = false,
                val averageRating: Double? = 0.0,
                val baseOptions: List<BaseOption>? = null,
                val baseProduct: String? = "",
                val categories: List<Category>? = null,
                val code: String? = "",
                val courierDeliveryTime: String? = "",
                val giftCardThemes: List<GiftCardTheme>? = null,
                val images: List<Image>? = null,
                val isAvailableForExpress: Boolean? = false,
                val name: String? = "",
                val orderType: String? = "",
                val purchasable: Boolean? = false,
                val stock: Stock? = null,
                val url: String? = "",
                val variantType: String? = ""
            )
        }
    }
}
