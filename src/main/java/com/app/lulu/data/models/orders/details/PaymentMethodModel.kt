/*
 * Carries a payment card's type and number, both nullable, as a Parcelable that
 * kotlinx.serialization can also encode.
 */
package com.app.lulu.data.models.orders.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * When no id is passed, each instance gets a new random UUID string.
 */
@Parcelize
@Serializable
data class PaymentMethodModel(
    val id: String = UUID.randomUUID().toString(), val cardType: String?, val cardNumber: String?
) : Parcelable
