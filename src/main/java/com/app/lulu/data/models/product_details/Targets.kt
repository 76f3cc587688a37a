/*
 * Holds one product's listing data decoded by kotlinx.serialization, with every field defaulted so
 * absent keys still decode. Its helpers turn raw discount strings and the image list into badge
 * text, visibility flags and a full image address for data binding.
 */
package com.app.lulu.data.models.product_details

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

@Serializable
data class Targets(
    val availableForPickup: Boolean? = null,
    val averageRating: Double? = null,
    val categories: List<Categories>? = null,
    val code: String? = null,
    val courierDeliveryTime: String? = null,
    val description: String? = null,
    val discountValue: String? = null,
    val memberDiscountPercent: String? = null,
    val images: List<Images>? = null,
    val isAvailableForExpress: Boolean? = null,
    val name: String? = null,
    val isOfferProduct: Boolean? = null,
    val shopId: String? = null,
    val shopName: String? = "",
    val offersSummary: OffersSummary? = null,
    val numberOfReviews: Int? = null,
    val orderType: String? = null,
    val price: Price? = null,
    val stock: Stock? = null,
    val summary: String? = null,
    val url: String? = null,
    val wasPrice: String? = null,
    val wasPriceNF: String? = null,
    var isSelected: Boolean? = false,
    var isLast: Boolean? = null,
    val isWishListed: Boolean = false,
    val isInCart: Boolean = false,
    val countInCart: Int = 0,
) : BaseObservable() {

    /**
     * Only wraps the raw text, so "15" becomes "15% OFF"; nothing is parsed here.
     */
    fun disCountValue(): String? {
        return "$discountValue% OFF"
    }

    fun discountLoyalty(): String? {
        return "$memberDiscountPercent% OFF"
    }

    /**
     * Evaluates as (parsed ?: 0.0) > 0.0, so null, blank or non-numeric text like "abc" counts as
     * 0.0 and hides the offer, while "12.5" shows it.
     */
    fun isOfferVisible(): Boolean {
        return discountValue?.toDoubleOrNull() ?: 0.0 > 0.0
    }

    /**
     * Same rule for the member discount: "0" or negative values stay hidden.
     */
    fun isLoyaltyDiscountVisible(): Boolean {
        return memberDiscountPercent?.toDoubleOrNull() ?: 0.0 > 0.0
    }

    // Uses the first image in "product" format, or a placeholder image when none exists.
    fun imageUrl(): String? {
        // Only the first image with that format is used, and its url is treated as a path under
        // the store host.
        val imageUrl = images?.find { it.format == "product" }?.url
        return if (imageUrl != null) {
            "https://www.store.example/" + imageUrl
        } else {
            "https://www.store.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
        }
    }
}
