/*
 * Holds a decoded payment status reply; every field defaults to null, so absent keys decode
 * without error.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class PayByPaymentStatusResponseModel(
    val bodyStatus: String? = null,
    val headApplyStatus: String? = null,
    val headCode: String? = null,
    val headMsg: String? = null,
    val isSuccess: Boolean? = null
)
