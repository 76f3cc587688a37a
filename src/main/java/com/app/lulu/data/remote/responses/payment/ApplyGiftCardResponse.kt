/*
 * Holds a payment response as a serializable data class, and every property defaults to null, so
 * keys missing from the decoded input stay null instead of failing.
 */
package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

@Serializable
data class ApplyGiftCardResponse(
    val amount: Double? = null,
    val approvalCode: String? = null,
    val cancelAmount: Double? = null,
    val cardNumber: String? = null,
    val invoiceNumber: String? = null,
    val originalBatchNumber: Int? = null,
    val originalTransactionId: Int? = null,
    val remainingAnount: Double? = null,
    val transactionDescription: String? = null,
    val transactionStatus: String? = null
)
