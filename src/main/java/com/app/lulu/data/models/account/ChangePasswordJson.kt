/*
 * Holds the serializable request body carrying old and new password strings, either of which may
 * be null.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object ChangePasswordJson {
    @Serializable
    data class ChangePasswordJsonBody(
        @SerialName("old")
        val old: String?,
        @SerialName("new")
        val new: String?
    )
}
