/*
 * Data holder for a marketplace on/off flag and its URL, both nullable and defaulting to null.
 */
package com.app.lulu.data.models.home

data class MarketPlaceEnabledCountriesModel(
    val enabled: Boolean? = null,
    val url: String? = null
)
