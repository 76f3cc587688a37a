/*
 * Serializable holder for a country list; the list and each entry may be null.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

@Serializable
data class OTPRemoteConfigModel(
    val enabledCountries: List<String?>? = null
)
