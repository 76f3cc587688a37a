/*
 * Carries one nullable occasion name, which defaults to an empty string.
 */
package com.app.lulu.data.models.gift_card_dummy

data class GiftCardDummyModel(
    val occasionName: String? = "",
)
