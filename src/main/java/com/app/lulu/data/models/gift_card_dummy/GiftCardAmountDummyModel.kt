/*
 * Wraps one nullable amount string, which defaults to null.
 */
package com.app.lulu.data.models.gift_card_dummy

data class GiftCardAmountDummyModel(
    val value: String? = null,
)
