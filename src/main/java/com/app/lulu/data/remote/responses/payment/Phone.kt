/*
 * Holds a phone as country code and number, both null when absent; the JSON key names come from
 * Gson annotations.
 */
package com.app.lulu.data.remote.responses.payment

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Phone(
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("number")
    val number: String? = null
)
