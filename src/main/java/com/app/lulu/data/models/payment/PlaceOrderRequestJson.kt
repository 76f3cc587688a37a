/*
 * Holds the body of a place-order payment request as a serializable data class, nested in an
 * object that acts only as a namespace.
 */
package com.app.lulu.data.models.payment

import kotlinx.serialization.Serializable

object PlaceOrderRequestJson {

    /**
     * Every field is a nullable String defaulting to null, so any subset may be set; a default
     * Json instance leaves unset fields out of the encoded output.
     */
    @Serializable
    data class PlaceOrderRequestJsonBody(
        val amount: String? = null,
        val bankId: String? = null,
        val bankName: String? = null,
        val cardHolderName: String? = null,
        val cardNumber: String? = null,
        val creditCardType: String? = null,
        val currency: String? = null,
        val paymentMethod: String? = null,
        val paymentProvider: String? = null,
        val requestId: String? = null,
        val trackId: String? = null,
        val transactionRefNumber: String? = null,
        val transactionStatus: String? = null,
        val transactionType: String? = null,
        val validToMonth: String? = null,
        val validToYear: String? = null,
    )

}
