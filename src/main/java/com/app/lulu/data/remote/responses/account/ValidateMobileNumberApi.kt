/*
 * Serializable reply to a mobile-number validation request; every field defaults to null, so keys
 * missing from the payload decode as null.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object ValidateMobileNumberApi {
    @Serializable
    data class ValidateMobileNumberResponse(
        val description: String? = null,
        val status: String? = null,
        val success: Boolean? = null
    )
}
