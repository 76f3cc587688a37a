/*
 * Serializable image description whose fields default to null when they are absent from decoded
 * input.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.Serializable

@Serializable
data class Images(
    val format: String? = null,
    val imageType: String? = null,
    val url: String? = null
)
