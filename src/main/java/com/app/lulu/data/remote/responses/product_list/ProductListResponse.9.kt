package com.app.lulu.data.remote.responses.product_list

import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import kotlinx.serialization.Serializable

/**
 * Response for a product list page. facets, freeTextSearch, products, sorts and pagination have no
 * default, so decoding fails if any of them is missing from the payload. categoryName and
 * categoryUrlName default to null and may be left out. A product list with no items must still
 * arrive as an empty list, not be omitted.
 */
@Serializable
data class ProductListResponse(
    val facets: List<Facet>,
    val freeTextSearch: String,
    val products: List<Product>,
    val sorts: List<Sort>,
    val categoryName: String? = null,
    val categoryUrlName:String? = null,
    val pagination: Pagination
)
{
    /**
     * One product in a product list; every field is optional and defaults to null.
     */
    @Serializable
    data class Product(
        val averageRating: Double? = null,
        val availableForPickup: Boolean? = null,
        val isOfferProduct: Boolean? = null,
        val baseProduct: String? = null,
        val code: String? = null,
        val shopId: String? = null,
        val shopName: String? = null,
        val brand: String? = null,
        val eanCode : String? = null,
        val categories: List<ProductDetailsApi.Category>? = null,
        val extraPoints: String? = null,
        val departmentType: String? = null,
        val discountValue : String? = null,
        val cake: Boolean? = null,
        val memberDiscountPercent: String? = null,
        val exclusiveBadge: ExclusiveBadge? = null,
        val images: List<Image>? = null,
        val isAvailableForExpress: Boolean? = null,
        val multidimensional: Boolean? = null,
        val name: String? = null,
        val orderType: String? = null,
        val packVariants: List<PackVariant>? = null,
        val price: Price? = null,
        val memberPrice: MemberPrice? = null,
        val sizeVariants: List<SizeVariant>? = null,
        val priceRange: PriceRange? = null,
        val stock: Stock? = null,
        val url: String? = null,
        val variantOptions: List<VariantOption>? = null,
        val variantType: String? = null,
        val volumePricesFlag: Boolean? = null,
        val wasPrice: String? = null,
        val wasPriceNF: String? = null,
        val badgeIcons: List<BadgeIcon>? = null,
        val offersSummary: OffersSummary? = null,

    )
}
