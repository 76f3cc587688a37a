/*
 * Declares a kotlinx-serializable data class of sign-up fields, each a nullable string, nested
 * inside a holder object.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

object UserSignUpJson{

    /**
     * No property has a default, so callers must pass every field, even when null.
     */
    @Serializable
    data class UserSignUpJsonBody(
        val firstName : String?,
        val lastName : String?,
        val mobilePhone : String?,
        val optinEmail : String?,
        val optinSms : String?,
        val password : String?,
        val uid : String?,
        val happinessPrgmEnrolled : String?,
        val registeredCustomerPlatform : String?,
    )
}
