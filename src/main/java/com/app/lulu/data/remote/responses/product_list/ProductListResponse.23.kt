package com.app.lulu.data.remote.responses.product_list

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response that omits a key still decodes; callers must treat
 * null separately from an empty list.
 */
@Serializable
data class ProductListResponse(
    val products: List<Product>? = null,
    val sorts: List<Sort>? = null,
    val pages: List<Page>? = null
) {

    @Serializable
    data class Product(
        val categoryNames: List<String>? = null,
        val code: String? = null,
        val url: String? = null,
        val productBadgeTypes: List<String>? = null,
        val name: String? = null,
        val variantOptions: List<VariantOption>? = null,
        val price: Price? = null,
    ) {

        @Serializable
        data class VariantOption(
            val variantOptionQualifiers: List<VariantOptionQualifier>? = null,
            val url: String? = null
        ) {

            @Serializable
            data class VariantOptionQualifier(
                val image: Image? = null,
                val qualifier: String? = null,
                val value: String? = null
            ) {

                @Serializable
                data class Image(
                    val format: String? = null,
                    val imageType: String? = null,
                    val url: String? = null
                )
            }
        }
    }

}
