/*
 * Serializable gift-card data of barcode, number and PIN; each field defaults to an empty string
 * when not supplied.
 */
package com.app.lulu.view.ui.my_gift_card.model

import kotlinx.serialization.Serializable

@Serializable
data class AddGiftCard(
    val barCode: String = "",
    val cardNumber: String = "",
    val cardPin: String = ""
)
