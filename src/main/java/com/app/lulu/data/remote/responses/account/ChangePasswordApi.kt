/*
 * Serializable shapes of a change-password response: an optional error list, each error with a
 * nullable message and type.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object ChangePasswordApi {
    @Serializable
    data class ChangePasswordApiResponse(
        val errors: List<Error>?
    )

    @Serializable
    data class Error(
        val message: String?, val type: String?
    )


}
