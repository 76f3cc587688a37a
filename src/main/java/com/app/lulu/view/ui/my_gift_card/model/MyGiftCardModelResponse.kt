/*
 * Holds one gift card's number, barcode, currency, amounts and image, with every field nullable
 * and defaulting to null.
 */
package com.app.lulu.view.ui.my_gift_card.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize builds the Parcel code and Serializable builds the codec from these constructor
 * properties, and amount is the only mutable one.
 */
@Parcelize
@Serializable
data class MyGiftCardModelResponse(
    val cardNumber: String? = null,
    val barcode: String? = null,
    val currencyIso: String? = null,
    var amount: String? = null,
    val remainingAnount: Double? = null,
    val giftCardIdentifier: String? = null,
    val backgroundImage: String? = null,

) : Parcelable
