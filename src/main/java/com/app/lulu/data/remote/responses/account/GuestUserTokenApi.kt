/*
 * Models a guest token response decoded with kotlinx.serialization, mapping snake_case JSON keys
 * onto camelCase properties.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GuestUserTokenApi {

    /**
     * The error and errorDescription fields default to null, so JSON without those keys still
     * decodes.
     */
    @Serializable
    data class GuestUserTokenApiResponse(
        @SerialName("access_token") val accessToken: String?,
        @SerialName("expires_in") val expiresIn: Int?,
        val scope: String?,
        @SerialName("token_type") val tokenType: String?,
        val error: String? = null,
        @SerialName("error_description") val errorDescription: String? = null
    )

}
