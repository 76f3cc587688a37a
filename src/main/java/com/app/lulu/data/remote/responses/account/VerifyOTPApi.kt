/*
 * Serializable reply to an OTP check, carrying tokens, a uid and email ids; each field defaults to
 * null when absent, and emailIds may hold null entries.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object VerifyOTPApi {
    @Serializable
    data class VerifyOTPResponse(
        val accessToken: String? = null,
        val refreshToken: String? = null,
        val uid: String? = null,
        val emailIds: List<String?>? = null
    )
}
