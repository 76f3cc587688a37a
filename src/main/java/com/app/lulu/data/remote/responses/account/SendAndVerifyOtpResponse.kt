/*
 * Holds one required status string; decoding fails if the response omits it.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

@Serializable
data class SendAndVerifyOtpResponse(
    val status: String
)
