package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key missing from the payload decodes as null instead of
 * failing deserialization.
 */
@Serializable
data class ProductListResponse(
    val products: List<Product>? = null,
) {
    @Serializable
    data class Product(
        val variantOptions: List<VariantOption>? = null,
    ) {
        @Serializable
        data class VariantOption(
            val priceData: PriceData? = null,
        ) {
            @Serializable
            data class PriceData(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )
        }
    }
}
