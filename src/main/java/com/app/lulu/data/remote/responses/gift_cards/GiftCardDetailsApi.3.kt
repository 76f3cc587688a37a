package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

object GiftCardDetailsApi {

    /**
     * Every field is nullable and defaults to null, so a response missing any key still decodes
     * instead of throwing. Callers must null-check each value they read.
     */
    @Serializable
    data class GiftCardDetailsApiResponse(
        val availableForPickup: Boolean? = null,
        val averageRating: Double? = null,
        val baseOptions: List<BaseOption>? = null,
        val baseProduct: String? = null,
        val categories: List<Category>? = null,
        val code: String? = null,
        val description: String? = null,
        val discountValue: String? = null,
        val giftCardThemes: List<GiftCardTheme>? = null,
        val images: List<Image>? = null,
        val isAvailableForExpress: Boolean? = null,
        val name: String? = null,
        val numberOfReviews: Int? = null,
        val orderType: String? = null,
        val price: Price? = null,
        val priceRange: PriceRange? = null,
        val purchasable: Boolean? = null,
        val reviews: List<Review>? = null,
        val stock: Stock? = null,
        val summary: String? = null,
        val url: String? = null,
        val variantType: String? = null,
        val wasPrice: String? = null,
        val wasPriceNF: String? = null,
        val bulletPoint1: String? = null
    ) {

        /**
         * Same all-null-default rule as the outer response, so a partial option entry decodes
         * rather than failing the whole response.
         */
        @Serializable
        data class BaseOption(
            val options: List<Option>? = null,
            val selected: Selected? = null,
            val variantType: String? = null
        )
    }

}
