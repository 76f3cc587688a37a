/*
 * Decodes through kotlinx.serialization; if the enabledCountries key is missing, the list stays
 * null and decoding still succeeds.
 */
package com.app.lulu.data.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketPlaceBtnRemoteConfigModel(
    @SerialName("enabledCountries")
    val enabledCountries: List<EnabledCountries?>? = null
)
