package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

/**
 * Holds no fields of its own and only groups the nested types, so they are named as
 * ProductListResponse.Product.
 */
@Serializable
class ProductListResponse
{
    // Every field defaults to null, so a key missing from the JSON decodes to null instead of
    // failing. Private fields are still decoded, but only price and memberPrice can be read from
    // outside.
    @Serializable
    data class Product
    (
        private val code: String? = null,
        private val extraPoints: String? = null,
        private val discountValue: String? = null,
        private val memberDiscountPercent: String? = null,
        private val name: String? = null,
        private val orderType: String? = null,
        val price: Price? = null,
        val memberPrice: MemberPrice? = null,
        private val stock: Stock? = null,
        private val variantType: String? = null,
        private val wasPrice: String? = null,
        private val offersSummary: OffersSummary? = null

    )
{
    // Nested in Product, so it is named ProductListResponse.Product.PackVariant.
    @Serializable
    data class PackVariant(
        private val code: String? = null,
        // Decoded with a custom serializer instead of the plain string one
        @Serializable(with = DiscountValueStringSerializer::class)
        private val discountValue: String? = null,
        private val memberDiscountPercent: String? = null,
        private val name: String? = null,
        val orderType: String? = null,
        val packQuantity: String? = null,
        val fishCut: Boolean? = null,
        val price: Price? = null,
        val memberPrice: MemberPrice? = null,
        val extraPoints: String? = null,
        val stock: Stock? = null,
        val variantType: String? = null,
        val wasPrice: String? = null,
        val displayUnit: String? = null,
        val displayWt: String? = null,
        val offersSummary: OffersSummaryNew? = null
    )
}

}
