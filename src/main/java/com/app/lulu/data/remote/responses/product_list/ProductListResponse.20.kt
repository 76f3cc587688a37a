package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

@Serializable
class ProductListResponse {
    /**
     * Every property defaults to null, so a key missing from the JSON decodes as null rather than
     * failing; private ones are still filled when decoded.
     */
    @Serializable
    class Product {

        private val code: String? = null

        /**
         * This custom serializer turns the JSON value into a String, and the variant's field uses
         * the same one.
         */
        @Serializable(with = DiscountValueStringSerializer::class)
        val discountValue: String? = null

        val memberDiscountPercent: String? = null

        private val offersSummary: OffersSummary? = null

        private val name: String? = null

        private val wasPrice: String? = null

        private val url: String? = null

        private val memberPrice: MemberPrice? = null
        private val extraPoints: String? = null

        /**
         * A variant's offers summary decodes as OffersSummaryNew, not OffersSummary.
         */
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
            val variantOptionQualifiers: List<VariantOptionQualifier>? = null
        )

        @Serializable
        data class PriceData(
            val currencyIso: String? = null,
            val formattedValue: String? = null,
            val value: String? = null
        )

        @Serializable
        data class VariantOptionQualifier(
            val qualifier: String? = null,
            val value: String? = null
        )
    }
}
