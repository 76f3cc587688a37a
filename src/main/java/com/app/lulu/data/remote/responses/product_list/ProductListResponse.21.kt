package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

/**
 * Has no properties of its own, so it decodes to an empty object; the nested classes define the
 * actual payload shapes.
 */
@Serializable
class ProductListResponse {
    /**
     * Unlike the variant option fields, price has no default, so decoding a product whose JSON
     * lacks "price" throws instead of yielding null.
     */
    @Serializable
    data class Product(
        val price: Price,
    ) {
        // Every property is optional in the serialized form and defaults to null
        @Serializable
        data class VariantOption(
            val code: String? = null,
            @Serializable(with = DiscountValueStringSerializer::class)
            val discountValue: String? = null,
            val memberDiscountPercent: String? = null,
            val size: String? = null,
            val name: String? = null,
            val wasPrice: String? = null,
            val displayUnit: String? = null,
            val displayWt: String? = null,
            val packQuantity: Int? = null,
            val fishCut: Boolean? = null,
            val priceData: PriceData? = null,
            val memberPrice: MemberPrice? = null,
            val extraPoints: String? = null,
            val offersSummary: OffersSummaryNew? = null,
            val url: String? = null,
            val variantOptionQualifiers: List<VariantOptionQualifier?>? = null
        )


    }
}
