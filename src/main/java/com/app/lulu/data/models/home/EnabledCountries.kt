/*
 * Serializable country and URL pair; defaults of null let decoding succeed when either key is
 * absent.
 */
package com.app.lulu.data.models.home

import kotlinx.serialization.Serializable

@Serializable
data class EnabledCountries(
    val country: String? = null,
    val url: String? = null,
)
