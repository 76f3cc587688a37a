/*
 * Holds a serializable body with an optional refresh token and uid, both defaulting to null so
 * either can be left out.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

object RefreshAuthTokenForOTPJson {

    @Serializable
    data class RefreshAuthTokenForOTPJsonBody(
        val refreshToken: String? = null,
        val uid: String? = null
    )
}
