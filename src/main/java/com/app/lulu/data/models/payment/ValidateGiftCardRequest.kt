/*
 * Serializable gift card validation request whose four fields are all nullable and default to
 * null.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

@Serializable
data class ValidateGiftCardRequest(
    val barcode: String? = null,
    val cardNumber: String? = null,
    val cardPin: String? = null,
    val amount: String? = null
)
