package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

/**
 * Has no fields of its own; it only groups the nested Product types.
 */
@Serializable
class ProductListResponse {
    /**
     * Every property defaults to null, so a key missing from the payload decodes to null instead
     * of failing, and callers must handle null for each field.
     */
    @Serializable
    class Product(
        val code: String? = null,
        val extraPoints: String? = null,
        val discountValue: String? = null,
        val memberDiscountPercent: String? = null,
        val name: String? = null,
        val orderType: String? = null,
        val price: Price? = null,
        val memberPrice: MemberPrice? = null,
        val stock: Stock? = null,
        val variantType: String? = null,
        val wasPrice: String? = null,
        val offersSummary: OffersSummary? = null
    ) {
        /**
         * Unlike Product, discountValue here goes through DiscountValueStringSerializer and
         * offersSummary uses OffersSummaryNew.
         */
        @Serializable
        data class SizeVariant(
            val code: String? = null,
            @Serializable(with = DiscountValueStringSerializer::class)
            val discountValue: String? = null,
            val memberDiscountPercent: String? = null,
            val name: String? = null,
            val orderType: String? = null,
            val price: Price? = null,
            val memberPrice: MemberPrice? = null,
            val extraPoints: String? = null,
            val size: String? = null,
            val fishCut: Boolean? = null,
            val stock: Stock? = null,
            val variantType: String? = null,
            val wasPrice: String? = null,
            val offersSummary: OffersSummaryNew? = null
        )
    }
}
