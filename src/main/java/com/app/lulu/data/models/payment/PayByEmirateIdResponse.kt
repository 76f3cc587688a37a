/*
 * Holds a payment transaction's result (amounts, approval code, card number, status) for
 * kotlinx.serialization.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any key still decodes; keys must match
 * property names exactly, remainingAnount included.
 */
@Serializable
data class PayByEmirateIdResponse(
    val amount: Double? = null,
    val approvalCode: String? = null,
    val cancelAmount: Double? = null,
    val cardNumber: String? = null,
    val isEmirate: Boolean? = null,
    val originalBatchNumber: Int? = null,
    val originalTransactionId: Int? = null,
    val remainingAnount: Double? = null,
    val transactionDescription: String? = null,
    val transactionStatus: String? = null
)
