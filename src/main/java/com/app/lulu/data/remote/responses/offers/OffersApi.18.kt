package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.Serializable

/**
 * Groups the offer response models and holds no state. Every VariantOption field defaults to null,
 * so kotlinx.serialization decodes payloads with absent keys without failing.
 */
object OffersApi {

    /**
     * A variant of an offered product. PriceData, Stock and VariantOptionQualifier are nested in OffersApi.
     */
    @Serializable
    data class VariantOption(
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
}
