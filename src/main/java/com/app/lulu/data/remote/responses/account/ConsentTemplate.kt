package com.app.lulu.data.remote.responses.account

import com.app.lulu.data.models.account.Consents
import kotlinx.serialization.Serializable

/** One consent the user can give; consent holds the user's current answer, if any. */
@Serializable
data class ConsentTemplate(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val version: String? = null,
    val consent: ConsentData? = null
) {
    fun toConsents() = Consents(
        id = id.orEmpty(),
        isSelected = consent?.isConsentActive == true,
        version = version.orEmpty(),
        consentCode = consent?.code.orEmpty()
    )
}
