package com.app.lulu.data.remote.responses.product_list

import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import kotlinx.serialization.Serializable

/**
 * The outer class has no properties of its own. It only groups Product under one name, so an
 * instance encodes as an empty JSON object.
 */
@Serializable
class ProductListResponse
{
    // Every property has a default, so kotlinx.serialization treats each key as optional. A
    // missing key decodes to its default instead of throwing. Unknown keys still fail unless the
    // Json instance ignores them.
    @Serializable
    data class Product(
        val averageRating: Double? = null,
        val availableForPickup: Boolean? = null,
        val isOfferProduct: Boolean? = null,
        val baseProduct: String? = null,
        val code: String? = null,
        val shopId: String? = null,
        val shopName: String? = "",
        val brand: String? = null,
        val eanCode: String? = null,
        val categories: List<ProductDetailsApi.Category>? = null,
        val extraPoints: String? = null,
        val departmentType: String? = null,
        @Serializable(with = DiscountValueStringSerializer::class)
        val discountValue: String? = null,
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

        val offersSummary: OffersSummary? = null
    )
}
