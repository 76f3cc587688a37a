/*
 * Serializable request body that carries an optional list of Entry items.
 */
package com.app.lulu.data.models.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CakeDataRequestModel(
    @SerialName("entries" ) val entries : List<Entry>? = null
)
