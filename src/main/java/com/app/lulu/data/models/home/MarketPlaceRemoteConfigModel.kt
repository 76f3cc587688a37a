/*
 * Serializable config whose only field is a nullable list of nullable country strings.
 */
package com.app.lulu.data.models.home

import kotlinx.serialization.Serializable

@Serializable
data class MarketPlaceRemoteConfigModel(
    val enabledCountries: List<String?>? = null
)
