/*
 * The list defaults to null, while each nested card's id and price default to empty strings.
 */
package com.app.lulu.view.ui.my_gift_card.model

data class MyGiftCardModel(val myGiftCardList: List<MyGiftCardList>? = null) {
    data class MyGiftCardList(val giftCardId: String? = "",val giftCardPrice:String? ="")
}
