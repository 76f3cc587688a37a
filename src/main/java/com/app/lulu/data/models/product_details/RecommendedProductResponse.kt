/*
 * Serializable wrapper; references stays null when its key is absent.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.Serializable

@Serializable
data class RecommendedProductResponse(
    val references: List<Reference>? = null
)
