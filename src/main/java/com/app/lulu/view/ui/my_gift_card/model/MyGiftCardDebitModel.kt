/*
 * Serializable entry with the same shape: integer id, and nullable order number, date and amount
 * strings.
 */
package com.app.lulu.view.ui.my_gift_card.model

import kotlinx.serialization.Serializable

@Serializable
data class MyGiftCardDebitModel(
    val id: Int,
    val orderNumber: String?,
    val date: String?,
    val amount: String?
)
