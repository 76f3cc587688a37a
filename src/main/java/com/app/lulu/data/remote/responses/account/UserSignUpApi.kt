/*
 * Serializable response models for a sign-up call and an OTP send call, grouped in one object.
 * Every property is nullable and defaults to null, so a payload that leaves out any key still
 * decodes. SignUpResponse nests Currency, Language and a list of Error.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object UserSignUpApi {

    @Serializable
    data class NewsUserSendOTPResponse(
        val otp: String? = null,
        val status: String? = null,
    )

    /**
     * Customer fields and errors share one shape, and any combination of them can be null, so
     * callers must null-check each field they read.
     */
    @Serializable
    data class SignUpResponse(
        val currency: Currency? = null,
        val customerId: String? = null,
        val displayUid: String? = null,
        val firstName: String? = null,
        val hybrisCustomer: Boolean? = null,
        val language: Language? = null,
        val lastName: String? = null,
        val loyaltyEnable: Boolean? = null,
        val mobilePhone: String? = null,
        val name: String? = null,
        val optinEmail: Boolean? = null,
        val optinSms: Boolean? = null,
        val title: String? = null,
        val titleCode: String? = null,
        val type: String? = null,
        val uid: String? = null,
        val errors: List<Error>? = null
    )

    @Serializable
    data class Currency(
        val active: Boolean? = null,
        val digits: Int? = null,
        val isocode: String? = null,
        val name: String? = null,
        val symbol: String? = null
    )

    /**
     * Entry type for SignUpResponse.errors; any of its text fields may be absent.
     */
    @Serializable
    data class Error(
        val message: String? = null,
        val type: String? = null,
        val reason: String? = null,
        val subject: String? = null,
        val subjectType: String? = null
    )

    @Serializable
    data class Language(
        val active: Boolean? = null,
        val isocode: String? = null,
        val name: String? = null,
        val nativeName: String? = null
    )
}
