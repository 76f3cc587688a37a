/*
 * Decodes a checkout reply with kotlinx.serialization; all three fields default to null, so any
 * absent JSON key decodes as null.
 */
package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

@Serializable
data class TabbyCheckoutResponseBody(
    val hopDebugMode: Boolean? = null,
    val errMessage: String? = null,
    val responseURL: String? = null
)
