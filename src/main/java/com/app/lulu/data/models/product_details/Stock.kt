/*
 * Serializable stock data; both fields default to null, so absent keys still decode.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.Serializable

@Serializable
data class Stock(
    val stockLevel: Int? = null,
    val stockLevelStatus: String? = null
)
