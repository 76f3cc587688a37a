/*
 * Carries the token URL from an account response; it stays null when the key is missing.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

@Serializable
data class EBillUrlResponseModel(
    val tokenUrl: String? = null
)
