/*
 * Holds the amount, card number, emirate flag and recipient mobile for a payment request.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so it can be built with any subset.
 */
@Serializable
data class PayByEmirateIdRequest(
    val amount: String? = null,
    val cardNumber: String? = null,
    val isEmirate: Boolean? = null,
    val recipientMobile: String? = null
)
