package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

/**
 * Declares no fields of its own; it only groups the nested serializable types.
 */
@Serializable
class ProductListResponse {

    /**
     * Every field is nullable with a null default, so a key absent from the JSON decodes to null
     * instead of failing, and callers must null-check each value.
     */
    @Serializable
    data class Product(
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
        @Serializable
        data class OffersSummary(
            val bestOffer: BestOffer? = null,
        ) {
            @Serializable
            data class BestOffer(
                val code: String? = null
            )
        }

        /**
         * Unlike Product, discountValue here is decoded through DiscountValueStringSerializer and
         * offersSummary uses OffersSummaryNew, so the two shapes are not interchangeable.
         */
        @Serializable
        class PackVariant(
            val code: String? = null,
            @Serializable(with = DiscountValueStringSerializer::class) val discountValue: String? = null,
            val memberDiscountPercent: String? = null,
            val name: String? = null,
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
