/*
 * Serializable e-wallet transaction status with mutable fields; each defaults to null, so input
 * missing any key still decodes.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class EWalletTransactionStatusResponseModel(
    var ackStatus: String? = null,
    var cartCode: String? = null,
    var placeOrder: Boolean? = null,
    var status: String? = null,
    var errorDescription: String? = null
)
