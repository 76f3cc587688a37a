/*
 * Holds one order image's metadata, decoded from JSON by kotlinx.serialization.
 */
package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Null defaults let missing JSON keys decode without error.
 */
@Serializable
data class ImageX(
    val altText: String? = null,
    val format: String? = null,
    val galleryIndex: String? = null,
    val imageType: String? = null,
    val url: String? = null,
    val width: String? = null
)
