package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

/**
 * Every field and list element is nullable with a null default, so absent keys or null array
 * entries decode as null instead of failing.
 */
@Serializable
data class ProductListResponse(
    val products: List<Product?>? = null
)
{
    /**
     * Any field here, productId included, may be null after decoding, so callers must check before
     * use.
     */
    @Serializable
    data class Product(
        val badgeIcon: BadgeIcon? = null,
        val exclusiveBadge: ExclusiveBadge? = null,
        val images: List<Image?>? = null,
        val price: Double? = null,
        val pricePerUnit: String? = null,
        val pricePerUnitMeasure: String? = null,
        val productId: Int? = null,
        val productName: String? = null,
        val thumbnail: String? = null,
        val url: String? = null,
    ) {
        @Serializable
        data class BadgeIcon(
            val url: String? = null
        )

        @Serializable
        data class ExclusiveBadge(
            val url: String? = null
        )

        @Serializable
        data class Image(
            val format: String? = null,
            val imageType: String? = null,
            val url: String? = null
        )
    }
}
