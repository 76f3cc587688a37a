/*
 * Serializable add-gift-card result holding two nullable status strings, each defaulting to null
 * when not supplied.
 */
package com.app.lulu.view.ui.my_gift_card.model

import kotlinx.serialization.Serializable

@Serializable
data class AddGiftCardResponse(
    val statusCode: String? = null,
    val statusCodeValue: String? = null
)
