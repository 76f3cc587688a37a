/*
 * Wraps the consent template list; it has no default, so kotlinx decoding needs the
 * consentTemplates key.
 */
package com.app.lulu.data.remote.responses.account

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GetConsentsResponseModel(
    @SerializedName("consentTemplates")
    val consentTemplates: List<ConsentTemplate>
)
