/*
 * Groups the serializable request and response bodies for a password reset, which sends a user id,
 * otp and new password.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object ResetPasswordApi {

    /**
     * All three fields have no defaults, so decoding fails if any is missing.
     */
    @Serializable
    data class ResetPasswordRequest(
        @SerialName("uid") val userId: String,
        val otp: String,
        val newPassword: String
    )

    @Serializable
    data class ResetPasswordResponse(
        val status: String
    )
}
