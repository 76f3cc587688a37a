/*
 * Defines three distinct integer constants, 1 to 3, for banner, occasion and paragraph view types.
 */
package com.app.lulu.data.models.gift_cards

object GiftCardViewTypes{
    const val GIFT_CARD_TOP_BANNER = 1
    const val GIFT_CARD_OCCASIONS = 2
    const val GIFT_CARD_PARAGRAPH = 3
}
