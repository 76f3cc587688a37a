/*
 * Holds the payment-providers reply as decoded by kotlinx serialization; each field becomes null
 * when its key is absent.
 */
package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentProvidersResponse(
    @SerialName("entries")
    val entry: List<String>? = null,
    val tapPayTypes: List<String>? = null,
    val tapPayId: String? = null,
    val codFee: Double? = null
)
