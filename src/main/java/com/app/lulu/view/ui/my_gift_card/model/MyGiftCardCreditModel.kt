/*
 * Serializable entry holding an integer id plus nullable order number, date and amount, all kept
 * as strings.
 */
package com.app.lulu.view.ui.my_gift_card.model

import kotlinx.serialization.Serializable

@Serializable
data class MyGiftCardCreditModel(
    val id: Int,
    val orderNumber: String?,
    val date: String?,
    val amount: String?
)
