package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

/**
 * Gift card details API model.
 */
object GiftCardDetailsApi {

    /**
     * Every property is nullable and defaults to null, so a response that omits any key still
     * decodes and callers must handle null for each field. Whether unexpected keys are accepted
     * depends on the Json instance used to decode.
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
    )
}
