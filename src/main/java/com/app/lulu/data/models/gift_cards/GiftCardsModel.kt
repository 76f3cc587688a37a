/*
 * Models gift card sections as a sealed hierarchy, where each subclass fixes an integer type code
 * and passes its id up as uId.
 */
package com.app.lulu.data.models.gift_cards

/**
 * Type codes are 1 for the top banner, 2 for an occasion and 3 for a paragraph; uId is a var, so
 * it can later differ from id.
 */
sealed class GiftCardsModel(val type: Int, var uId: String) {
    data class GiftCardTopBanner(val id: String, val bannersList: List<GiftCardBanner>?) :
        GiftCardsModel(1, id)

    data class GiftCardOccasion(
        val id: String,
        val title: String?,
        val description: String?,
        val occasionCardsList: ArrayList<OccasionCards>?
    ) : GiftCardsModel(2, id)

    data class GiftCardParagraph(val id: String, val title: String?, val content: String?) :
        GiftCardsModel(3, id)

}
