/*
 * Pairs a phone number with a payment provider, both optional, serialized with
 * kotlinx.serialization under matching keys.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an instance can be built with neither value set.
 */
@Serializable
data class EWalletAuthorizeRequestModel(
    @SerialName("phoneNumber")
    var phoneNumber: String? = null,
    @SerialName("paymentProvider")
    var paymentProvider: String? = null
)
