/*
 * Wraps a single nullable image URL string, null when none is given.
 */
package com.app.lulu.data.models.product_details

data class ImageUrl(
    val imageUrl: String? = null,
)
