package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "products" key leaves the list null, and a JSON null element decodes to a null entry,
 * so callers must handle both.
 */
@Serializable
data class ProductListResponse(
    @SerialName("products")
    var products: MutableList<Product?>? = null
)
{
    /**
     * Every field is nullable with a null default, so any absent key decodes to null.
     */
    @Serializable
    data class Product(
        @SerialName("code")
        val code: String? = null,
        @SerialName("extraPoints")
        val extraPoints: String? = null,
        @SerialName("discountValue")
        val discountValue: String? = null,
        @SerialName("memberDiscountPercent")
        val memberDiscountPercent: String? = null,
        @SerialName("name")
        val name: String? = null,
        @SerialName("orderType")
        val orderType: String? = null,
        @SerialName("price")
        val price: Price? = null,
        @SerialName("memberPrice")
        val memberPrice: MemberPrice? = null,
        @SerialName("stock")
        val stock: Stock? = null,
        @SerialName("variantType")
        val variantType: String? = null,
        @SerialName("wasPrice")
        val wasPrice: String? = null,
        @SerialName("offersSummary")
        val offersSummary: OffersSummary? = null
    )
    {

        @Serializable
        data class Price(
            @SerialName("currencyIso")
            val currencyIso: String? = null,
            @SerialName("formattedValue")
            val formattedValue: String? = null,
            @SerialName("priceType")
            val priceType: String? = null,
            @SerialName("value")
            val value: Double? = null
        )

        /**
         * Has no properties, so it encodes as an empty JSON object.
         */
        @Serializable
        class PriceRange

        /**
         * Every property is private, so the decoded values cannot be read from outside this class;
         * kotlinx.serialization still encodes and decodes them. Unlike Product.discountValue,
         * discountValue here is decoded through DiscountValueStringSerializer rather than the
         * default String serializer.
         */
        @Serializable
        data class SizeVariant(
            @SerialName("code")
            private val code: String? = null,
            @SerialName("discountValue")
            @Serializable(with = DiscountValueStringSerializer::class)
            private val discountValue: String? = null,
            @SerialName("memberDiscountPercent")
            private val memberDiscountPercent: String? = null,
            @SerialName("name")
            private val name: String? = null,
            @SerialName("orderType")
            private val orderType: String? = null,
            @SerialName("price")
            private val price: Price? = null,
            @SerialName("memberPrice")
            private val memberPrice: MemberPrice? = null,
            @SerialName("extraPoints")
            private val extraPoints: String? = null,
            @SerialName("size")
            private val size: String? = null,
            @SerialName("fishCut")
            private val fishCut: Boolean? = null,
            @SerialName("stock")
            private val stock: Stock? = null,
            @SerialName("variantType")
            private val variantType: String? = null,
            @SerialName("wasPrice")
            private val wasPrice: String? = null,
            @SerialName("offersSummary")
            private val offersSummary: OffersSummaryNew? = null
        )
    }
}
