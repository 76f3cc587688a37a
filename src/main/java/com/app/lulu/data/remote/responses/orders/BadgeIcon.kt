/*
 * Holds badge image data for serialization; all five fields are optional strings that default to
 * null when absent from the input.
 */
package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

@Serializable
data class BadgeIcon(
    val altText: String? = null,
    val format: String? = null,
    val galleryIndex: String? = null,
    val imageType: String? = null,
    val url: String? = null
)
