/*
 * Groups the JSON models for switching cart entries to express under one object.
 */
package com.app.lulu.data.models.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object SwitchToExpressJson {
    @Serializable
    data class Entry(
        @SerialName("productCode") val productCode: String?,
        @SerialName("quantity")    val quantity: Int?
    )

    /**
     * The request body holds a nullable list of Entry items, and each item's product code and
     * quantity may also be null.
     */
    @Serializable
    data class SwitchToExpressJsonBody(
        @SerialName("entries") val entries: List<Entry>?
    )
}
