/*
 * Serializable request body carrying an otp and a reference, each optional and null by default.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayItCaptureRequestBody(
    @SerialName("otp")
    val otp: String? = null,
    @SerialName("reference")
    val reference: String? = null
)
