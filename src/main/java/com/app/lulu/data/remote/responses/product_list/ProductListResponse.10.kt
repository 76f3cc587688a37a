package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

/**
 * The outer class declares no fields and only namespaces Product. Every Product field defaults to
 * null, so a Json instance with default settings omits them when encoding, and a payload key not
 * declared here fails decoding unless unknown keys are ignored. Only discountValue bypasses the
 * default String serializer.
 */
@Serializable
class ProductListResponse {
    // Every field is optional in the payload and falls back to null when absent.
    @Serializable
    class Product (
        val averageRating: Double? = null,
        val availableForPickup: Boolean? = null,
        val isOfferProduct: Boolean? = null,
        val baseProduct: String? = null,
        val code: String? = null,
        val shopId: String? = null,
        val shopName: String? = null,
        val brand: String? = null,
        val eanCode: String? = null,
        val categories: List<String>? = null,
        val extraPoints: String? = null,
        val departmentType: String? = null,
        @Serializable(with = DiscountValueStringSerializer::class)
        val discountValue: String? = null,
        val cake: Boolean? = null,
        val memberDiscountPercent: String? = null,
        val exclusiveBadge: ExclusiveBadge? = null,
        val images: List<String>? = null,
        val isAvailableForExpress: Boolean? = null,
        val multidimensional: Boolean? = null,
        val name: String? = null,
        val orderType: String? = null,
        val packVariants: List<String>? = null,
        val price: Price? = null,
        val memberPrice: MemberPrice? = null,
        val sizeVariants: List<String>? = null,
        val priceRange: PriceRange? = null,
        val stock: Stock? = null,
        val url: String? = null,
        val variantOptions: List<String>? = null,
        val variantType: String? = null,
        val volumePricesFlag: Boolean? = null,
        val wasPrice: String? = null,
        val wasPriceNF: String? = null,
        val badgeIcons: List<String>? = null,
        val offersSummary: OffersSummary? = null
    )
}
