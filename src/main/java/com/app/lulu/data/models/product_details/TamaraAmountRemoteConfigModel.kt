/*
 * Serializable config wrapper; the list itself and each of its entries may be null.
 */
package com.app.lulu.data.models.product_details

import kotlinx.serialization.Serializable

@Serializable
data class TamaraAmountRemoteConfigModel(
    val countryWithAmount: List<CountryWithAmount?>? = null
)
