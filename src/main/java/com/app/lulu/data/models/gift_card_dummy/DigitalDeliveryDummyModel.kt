/*
 * Holds recipient name, email and amount strings, each defaulting to empty.
 */
package com.app.lulu.data.models.gift_card_dummy

data class DigitalDeliveryDummyModel(
    val recName: String? = "",
    val recEmail: String? = "",
    val recAmount: String? = "",
)
