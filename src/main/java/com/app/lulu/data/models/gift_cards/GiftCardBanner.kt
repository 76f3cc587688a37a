/*
 * Holds a banner's id, image, title and link; none has a default, so each must be passed.
 */
package com.app.lulu.data.models.gift_cards

data class GiftCardBanner(
    val id: String?,
    val image: String?,
    val title: String?,
    val urlLink: String?
)
