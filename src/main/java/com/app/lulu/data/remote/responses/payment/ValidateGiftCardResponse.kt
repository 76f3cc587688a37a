/*
 * Holds the outcome of a gift card validation as decoded from a response body by
 * kotlinx.serialization.
 */
package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the response decodes as null instead of
 * failing; property names serve as the JSON keys.
 */
@Serializable
data class ValidateGiftCardResponse(
  val amount: Double? = null,
  val approvalCode: String? = null,
  val barcode: String? = null,
  val cancelAmount: Double? = null,
  val cardNumber: String? = null,
  val currencyIso: String? = null,
  val message: String? = null,
  val originalBatchNumber: Int? = null,
  val originalTransactionId: Int? = null,
  val remainingAnount: Double? = null
)
