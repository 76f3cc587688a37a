package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.Serializable

/**
 * Absent keys decode to each field's default rather than failing.
 */
object OffersApi {

    @Serializable
    data class Children(
        val label: String? = null,
        val url: String? = null
    )

    @Serializable
    data class Stock(
        val stockLevel: Int? = null,
        val stockLevelStatus: String? = null
    )

    @Serializable
    data class Title(
        val en: String? = null
    )


    @Serializable
    data class Type(
        val en: String? = null
    )

    /**
     * A plain class, not data: instances compare by identity and have no copy().
     */
    @Serializable
    class VariantOption(
        val code: String? = null,
        val discountValue: String? = null,
        val memberDiscountPercent: String? = null,
        val displayUnit: String? = null,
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
    data class PriceData(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = "FROM",
        val value: Double? = null
    )

    @Serializable
    data class VariantOptionQualifier(
        val image: Image? = null,
        val name: String? = null
    )

    @Serializable
    data class Image(
        val altText: String? = null,
        val format: String? = null,
        val imageType: String? = null,
        val url: String? = null
    )


}
