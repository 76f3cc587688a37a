/*
 * Serializable holder for five optional strings; each defaults to null, so decoding accepts
 * payloads with any of these keys missing.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class PayByCreateTokenResponseModel(
    val iapAppId: String? = null,
    val iapDeviceId: String? = null,
    val iapPartnerId: String? = null,
    val sign: String? = null,
    val token: String? = null
)
