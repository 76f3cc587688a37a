/*
 * Wraps a single optional large image URL, which is null when absent.
 */
package com.app.lulu.data.models.product_details

data class LargeImageUrl(
    val largeImageUrl: String? = null
)
