/*
 * Serializable record of a country with optional minimum and maximum amounts; any missing field
 * decodes as null.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.Serializable

@Serializable
data class CountryWithAmount(
    val country: String?=null,
    val maxAmount: Double?=null,
    val minAmount: Double?=null
)
