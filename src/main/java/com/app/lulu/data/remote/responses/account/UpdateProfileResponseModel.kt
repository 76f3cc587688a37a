/*
 * Decodes a profile-update reply; a missing status reads as true and missing errors as null.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileResponseModel(
    val status: Boolean = true,
    val errors: List<Error>? = null
) {
    /**
     * Missing message or type keys decode as null.
     */
    @Serializable
    data class Error(
        val message: String? = null,
        val type: String? = null
    )
}
