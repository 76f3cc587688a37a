/*
 * Describes a gift card by id, image, name and link, plus an ObservableBoolean selection flag that
 * starts false so bound views can react.
 */
package com.app.lulu.data.models.gift_cards

import androidx.databinding.ObservableBoolean

data class AllGiftCards(
    val id: String? = "",
    val image: String? = "",
    val name: String? = "",
    val urlLink: String? = "",
    var selected: ObservableBoolean = ObservableBoolean(false)
)
