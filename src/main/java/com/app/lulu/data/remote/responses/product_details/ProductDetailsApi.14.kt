package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.Serializable

// Serializable response models for size charts, stock levels and variant option qualifiers.
object ProductDetailsApi {

    /**
     * Defaults let absent keys decode as null.
     */
    @Serializable
    data class Stock(val stockLevel: Int? = null, val stockLevelStatus: String? = null)

    @Serializable
    data class VariantOptionQualifiers(
        val name: String? = null,
        val qualifier: String? = null,
        val value: String? = null
    )

    /**
     * No default, so the url key is required, though its value may be null.
     */
    @Serializable
    data class SizeChart(val url: String?)
}
