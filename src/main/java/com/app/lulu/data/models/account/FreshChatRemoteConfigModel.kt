/*
 * Decodes a nullable list of country strings, defaulting to null when the key is absent.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

@Serializable
data class FreshChatRemoteConfigModel(val enabledCountries: List<String?>? = null)
