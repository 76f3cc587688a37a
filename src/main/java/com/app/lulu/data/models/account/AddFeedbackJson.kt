/*
 * Serializable feedback body. Every field defaults to null, so any subset may be set.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.Serializable

@Serializable
data class AddFeedbackJson(
    val email: String? = null,
    val feedback: String? = null,
    val mobileNumber: String? = null,
    val name: String? = null
)
