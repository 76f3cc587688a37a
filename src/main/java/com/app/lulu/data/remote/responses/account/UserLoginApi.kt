/*
 * Declares the kotlinx.serialization model that a login token response body decodes into, with
 * token and error fields side by side.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object UserLoginApi {


    /**
     * Every field has a default, so missing keys still decode, but an explicit JSON null stays
     * null.
     */
    @Serializable
    data class UserLoginResponse(
        @SerialName("access_token")
        val accessToken: String?="",
        @SerialName("expires_in")
        val expiresIn: Int?=0,
        @SerialName("refresh_token")
        val refreshToken: String?="",
        @SerialName("scope")
        val scope: String?="",
        @SerialName("token_type")
        val tokenType: String?=""
        , @SerialName("error")
        val error: String?="",
        @SerialName("error_description")
        val errorDescription: String?=""
    )

}
