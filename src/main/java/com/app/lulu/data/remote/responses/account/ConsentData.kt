/*
 * Models one consent record for both kotlinx.serialization and Gson, and works out whether that
 * consent still holds.
 */
package com.app.lulu.data.remote.responses.account

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentData(
    @SerializedName("code") val code: String? = null,
    @SerializedName("consentGivenDate") val consentGivenDate: String? = null,
    @SerializedName("consentWithdrawnDate") val consentWithdrawnDate: String? = null
) {
    /**
     * Active only when the given date is non-blank and the withdrawn date is null or blank, so any
     * withdrawal date makes the consent inactive.
     */
    val isConsentActive: Boolean
        get() = !consentGivenDate.isNullOrBlank() && consentWithdrawnDate.isNullOrBlank()
}
