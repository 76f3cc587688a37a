package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

@Serializable
class ProductListResponse {
    /**
     * Both fields default to null, so a product sent without price or stock still decodes instead
     * of failing.
     */
    @Serializable
    data class Product(
        val price: Price? = null,
        val stock: Stock? = null,
    ) {
        @Serializable
        data class SizeVariant(
            val price: Price? = null,
        ) {
            @Serializable
            data class Price(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null,
            )

            // Serialized with no fields
            @Serializable
            class Stock
        }

        /**
         * Product.stock resolves to this class, not the field-less SizeVariant.Stock, so
         * stockLevelStatus is read only at product level.
         */
        @Serializable
        data class Stock(
            val stockLevelStatus: String? = null,
        )

        /**
         * Every field has a default, so a variant missing any key still decodes. An absent
         * qualifier list becomes empty, but entries inside it may still be null.
         */
        @Serializable
        data class VariantOption(
            val code: String? = null,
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
            val variantOptionQualifiers: List<VariantOptionQualifier?> = emptyList(),
        )
    }
}
