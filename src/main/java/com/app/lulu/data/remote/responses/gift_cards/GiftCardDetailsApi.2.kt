package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

class GiftCardDetailsApi {

    /**
     * No property has a default, so each key must appear in the JSON, even as null, or decoding
     * throws, unless the Json instance sets explicitNulls = false.
     */
    @Serializable

    data class GiftCardDetailsApiResponse(
        val availableForPickup: Boolean?,
        val averageRating: Double?,
        val baseOptions: List<BaseOption>?,
        val baseProduct: String?,
        val categories: List<Category>?,
        val code: String?,
        val description: String?,
        val discountValue: String?,
        val giftCardThemes: List<GiftCardTheme>?,
        val images: List<Image>?,
        val isAvailableForExpress: Boolean?,
        val name: String?,
        val numberOfReviews: Int?,
        val orderType: String?,
        val price: Price?,
        val priceRange: PriceRange?,
        val purchasable: Boolean?,
        val reviews: List<Review>?,
        val stock: Stock?,
        val summary: String?,
        val url: String?,
        val variantType: String?,
        val wasPrice: String?,
        val wasPriceNF: String?,
        val bulletPoint1: String?
    )
}
