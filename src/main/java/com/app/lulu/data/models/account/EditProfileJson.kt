/*
 * Groups one kotlinx-serializable request body for profile edits inside a namespace object.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

object EditProfileJson {
    /**
     * Every field is nullable and defaults to null, so a body can be built with only the fields a
     * caller sets.
     */
    @Serializable
    data class EditProfileJsonBody(
        val firstName: String? = null,
        val lastName: String? = null,
        val mobilePhone: String? = null,
        val optinEmail: Boolean? = null,
        val optinSms: Boolean? = null,
        val phoneVerified: Boolean? = null
    )
}
