/*
 * Serializable list of enabled country strings; the null default lets decoding succeed when the
 * key is absent.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

@Serializable
data class VatDetailsRemoteConfigModel(
    val enabledCountries: List<String?>? = null
)
