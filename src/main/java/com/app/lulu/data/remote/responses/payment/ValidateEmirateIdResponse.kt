/*
 * Models a serializable response carrying amounts, a card number, a message and original batch and
 * transaction references; each field defaults to null, so keys absent from the input decode as
 * null.
 */
package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization matches input keys to property names by default, so renaming a property
 * such as remainingAnount changes which key it reads.
 */
@Serializable
data class ValidateEmirateIdResponse(
    val amount: Double? = null,
    val cancelAmount: Double? = null,
    val cardNumber: String? = null,
    val isEmirate: Boolean?= null,
    val message: String? = null,
    val originalBatchNumber: Int? = null,
    val originalTransactionId: Int? = null,
    val recipientMobile: String? = null,
    val remainingAnount: Double? = null,
)
