/*
 * Serializable config listing enabled countries; the list and its entries may be null.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

@Serializable
data class CancelOrderRemoteConfigModel(
    val enabledCountries: List<String?>? = null
)
