package com.app.lulu.data.remote.responses.home

import kotlinx.serialization.Serializable

object HomeApi {

    /**
     * Every property defaults to null, so kotlinx.serialization decodes JSON that lacks any of
     * these keys instead of throwing.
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
        val variantOptionQualifiers: List<VariantOptionQualifier>? = null,
        val wasPrice: String? = null,
        val wasPriceNF: String? = null
    )
}
