/*
 * Serializable models for an email validation response: optional customer flags plus an optional
 * list of error entries.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object ValidateEmailIdApi {
    @Serializable
    data class Error(
        val message: String? = null,
        val reason: String? = null,
        val subject: String? = null,
        val subjectType: String? = null,
        val type: String? = null
        )

    /**
     * Every field defaults to null, so a response that leaves out any key still deserializes.
     */
    @Serializable
    data class ValidateEmailIdResponse(
        val customerExist: Boolean? = null,
        val hybrisCustomer: Boolean? = null,
        val errors: List<Error>? = null
        )
}
