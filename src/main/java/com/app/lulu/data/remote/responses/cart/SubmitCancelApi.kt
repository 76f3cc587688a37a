/*
 * Carries a serialized cancel result string, which is null when the field is absent.
 */
package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

@Serializable
data class SubmitCancelApi(
    val cancelResult: String? = null
)
