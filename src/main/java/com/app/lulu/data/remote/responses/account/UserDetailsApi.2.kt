package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * The outer class only groups the response type and is not itself serializable.
 */
class UserDetailsApi {
    /**
     * Every field is nullable but has no default, so a JSON null decodes, while a missing key
     * fails unless the Json instance treats absent nullable fields as null.
     */
    @Serializable
    data class UserDetailsApiResponse(
        val birthDate: String?,
        val currency: Currency?,
        val customerId: String?,
        val defaultAddress: DefaultAddress?,
        val displayUid: String?,
        val dob: String?,
        val emailVerified: Boolean?,
        val firstName: String?,
        val gender: String?,
        val happinessPrgmEnrolled: Boolean?,
        val hybrisCustomer: Boolean?,
        val language: Language?,
        val lastName: String?,
        val loyaltyEnable: Boolean?,
        val maxxingCardId: String?,
        val maxxingCustomerId: String?,
        val mobilePhone: String?,
        val name: String?,
        val optinEmail: Boolean?,
        val optinSms: Boolean?,
        val phoneVerified: Boolean?,
        val profileCompletionPercentage: Double?,
        val showVerifyButtonForEmail: Boolean?,
        val removedFromEmarsys: Boolean?,
        val type: String?,
        val uid: String?,
        val age: Double?,
        val hasCCInWallet: Boolean?,
        val memberSince: String?
    )

}
