package com.app.lulu.data.remote.responses.product_list

import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization accepts a payload that leaves out any
 * key. subCategories is the exception: a missing key gives an empty list, but an explicit JSON
 * null still gives null, so callers must handle both.
 */
@Serializable
data class ProductListResponse(
    val categories: List<Category?>? = null,
    val currentQuery: List<CurrentQuery>? = null,
    val currentSearchResult: String? = null,
    val filters: String? = null,
    val freeTextSearch: String? = null,
    val pagination: Pagination ? = null,
    val subCategories: List<SubCategory> ? = listOf(),
    val searchResult: List<Product>? = null,

    ){
    @Serializable
    data class Category(
        val code: String? = null,
        val description: String? = null,
        val image: String? = null,
        val name: String? = null,
        val parentCategoryCode: String? = null,
        val url: String? = null
    )

    @Serializable
    data class CurrentQuery(
        val url: String ? = null,
        val value: String ? = null
    )

    @Serializable
    data class OffersSummaryNew(
        val bestOffer: BestOfferNew ? = null
    )

    /**
     * Each paging field may be null on its own, and nothing here ties currentPage to totalPages.
     * Code that decides whether another page exists must treat null as unknown.
     */
    @Serializable
    data class Pagination(
        val currentPage: Int ? = null,
        val pageSize: Int? = null,
        val sort: String? = null,
        val totalPages: Int? = null,
        val totalResults: Int? = null
    )

    @Serializable
    data class SubCategory(
        val categoryCount: Int? = null,
        val code: String ? = null,
        val description: String ? = null,
        val image: String ? = null,
        val name: String ? = null,
        val parentCategoryCode: String ? = null,
        val url: String ? = null
    )

    /**
     * categories uses ProductDetailsApi.Category, not the Category nested above, so a product's
     * categories follow the product-details shape. Lists such as images allow null elements, so
     * null entries survive decoding.
     */
    @Serializable
    data class Product(
        val averageRating: Double ? = null,
        val availableForPickup: Boolean ? = null,
        val isOfferProduct: Boolean ? = null,
        val baseProduct: String ? = null,
        val code: String ? = null,
        val shopId: String ? = null,
        val shopName: String ? = null,
        val brand: String ? = null,
        val eanCode: String ? = null,
        val categories: List<ProductDetailsApi.Category>? = null,
        val extraPoints: String ? = null,
        val departmentType: String ? = null,
        val discountValue: String ? = null,
        val cake: Boolean ? = null,
        val memberDiscountPercent: String ? = null,
        val exclusiveBadge: ExclusiveBadge ? = null,
        val images: List<Image?>? = null,
        val isAvailableForExpress: Boolean ? = null,
        val multidimensional: Boolean ? = null,
        val name: String ? = null,
        val orderType: String ? = null,
        val packVariants: List<PackVariant?>? = null,
        val price: Price ? = null,
        val memberPrice: MemberPrice ? = null,
        val sizeVariants: List<SizeVariant?>? = null,
        val priceRange: PriceRange? = null,
        val stock: Stock? = null,
        val url: String ? = null,
        val variantOptions: List<VariantOption?>? = null,
        val variantType: String ? = null,
        val volumePricesFlag: Boolean ? = null,
        val wasPrice: String ? = null,
        val wasPriceNF: String ? = null,
        val badgeIcons: List<BadgeIcon?>? = null,
        val offersSummary: OffersSummary? = null
    )
}
