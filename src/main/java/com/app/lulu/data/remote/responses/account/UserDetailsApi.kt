package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * Namespace for the user-details payload. Because every field has a default, a response missing
 * any key still decodes, leaving that field null. Keys not declared here fail decoding unless the
 * Json instance ignores unknown keys.
 */
object UserDetailsApi {

    // User profile response; every field is optional and defaults to null.
    @Serializable
    class UserDetailsApiResponse(
        val birthDate: String? = null,
        val currency: Currency? = null,
        val customerId: String? = null,
        val defaultAddress: DefaultAddress? = null,
        val displayUid: String? = null,
        val dob: String? = null,
        val emailVerified: Boolean? = null,
        val firstName: String? = null,
        val gender: String? = null,
        val happinessPrgmEnrolled: Boolean? = null,
        val hybrisCustomer: Boolean? = null,
        val language: Language? = null,
        val lastName: String? = null,
        val loyaltyEnable: Boolean? = null,
        val maxxingCardId: String? = null,
        val maxxingCustomerId: String? = null,
        val mobilePhone: String? = null,
        val name: String? = null,
        val optinEmail: Boolean? = null,
        val optinSms: Boolean? = null,
        val phoneVerified: Boolean? = null,
        val profileCompletionPercentage: Double? = null,
        val showVerifyButtonForEmail: Boolean? = null,
        val removedFromEmarsys: Boolean? = null,
        val type: String? = null,
        val uid: String? = null,
        val age: Double? = null,
        val hasCCInWallet: Boolean? = null,
        val memberSince: String? = null,
    )
}
