/*
 * Holds optional express-checkout payment choices for serialization; any field not supplied stays
 * null.
 */
package com.app.lulu.data.models.cart

import kotlinx.serialization.Serializable

@Serializable
data class ExpressCheckoutCybersourceBody(
    val expressCheckout: Boolean? = null,
    val paymentProvider: String? = null,
    val selectedPaymentProfile: String? = null
)
