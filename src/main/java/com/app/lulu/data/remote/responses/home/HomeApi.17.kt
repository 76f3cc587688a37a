package com.app.lulu.data.remote.responses.home

import kotlinx.serialization.Serializable

object HomeApi {

    /**
     * Every field is nullable and defaults to null, so a key missing from the response decodes as
     * null instead of failing.
     */
    @Serializable
    data class VariantOption(
        val code: String? = null,
        val discountValue: String? = null,
        val memberDiscountPercent: String? = null,
        val displayUnit: String? = null,
        val extraPoints: String? = null,
        val displayWt: String? = null,
        val packQuantity: Int? = null,
        val priceData: PriceData? = null,
        val stock: Stock? = null,
        val url: String? = null,
        val variantOptionQualifiers: List<VariantOptionQualifier?>? = null,
        val wasPrice: String? = null,
        val wasPriceNF: String? = null
    )

    @Serializable
    data class Stock(
        val stockLevel: Int? = null,
        val stockLevelStatus: String? = null
    )

    /**
     * Only the en key is mapped here.
     */
    @Serializable
    data class Title(
        val en: String? = null
    )

    @Serializable
    data class Type(
        val en: String? = null
    )
}
