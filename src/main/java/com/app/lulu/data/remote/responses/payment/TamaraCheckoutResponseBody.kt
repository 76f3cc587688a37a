/*
 * Same three-field checkout reply shape, decoded by kotlinx.serialization; each field is nullable
 * with a null default.
 */
package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

@Serializable
data class TamaraCheckoutResponseBody(
    val hopDebugMode: Boolean? = null,
    val errMessage: String? = null,
    val responseURL: String? = null
)
