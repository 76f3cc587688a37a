package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object ForgotPasswordApi {

    /**
     * status is "SUCCESS" when the reset code was sent; message explains a refusal.
     */
    @Serializable
    data class ForgotPasswordResponse(
        val status: String? = null,
        val message: String? = null
    )
}
