package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Response returned after capturing a PayIt transaction.
 *
 * Every field is optional and defaults to `null` when absent.
 */
@Serializable
data class PayItCaptureResponse(
    val counterId: String? = null,
    val customerToken: String? = null,
    val merchantReference: String? = null,
    val statementReference: String? = null,
    val totalAmount: Double? = null,
    val transactionId: String? = null
)
