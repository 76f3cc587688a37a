/*
 * Serializable list pairing each country with an index; the list, its entries and their fields are
 * all nullable.
 */
package com.app.lulu.data.models.home

import kotlinx.serialization.Serializable

@Serializable
data class RentadexEnabledWithIndex(
    val countryWithIndex: List<CountryWithIndex?>?,
) {
    /**
     * Without defaults, decoding fails if either key is absent, though explicit null values are
     * accepted.
     */
    @Serializable
    data class CountryWithIndex(
        val country: String?,
        val index: Int?,
    )
}
