/*
 * Serializable model of one gift card transaction history entry, with optional credit and redeem
 * amounts of the same shape.
 */
package com.app.lulu.view.ui.my_gift_card.model

/**
 * Every property defaults to null, so entries with missing keys still decode.
 */
@kotlinx.serialization.Serializable
data class MyGiftCardTransactionHistoryApiResponse(
    val luluCreditsId: String? = null,
    val dateOfTransaction: String? = null,
    val transactionDescription: String? = null,
    val orderNumber: String? = null,
    val credit: Credit? = null,
    val redeem: Redeem? = null
) {
    /**
     * value is the raw amount and formattedValue its display text; either may be null.
     */
    @kotlinx.serialization.Serializable
    data class Credit(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )

    /**
     * Same fields as Credit but a distinct type, so the two amounts cannot be mixed up.
     */
    @kotlinx.serialization.Serializable
    data class Redeem(
        val currencyIso: String? = null,
        val formattedValue: String? = null,
        val priceType: String? = null,
        val value: Double? = null
    )
}
