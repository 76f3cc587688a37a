/*
 * Models a decoded JSON reply with a message, a reference and a success flag.
 */
package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so missing keys still decode.
 */
@Serializable
data class PayItAuthorizeAppResponse(
    @SerialName("message") val message: String? = null,
    @SerialName("reference") val reference: String? = null,
    @SerialName("success") val success: Boolean? = null
)
