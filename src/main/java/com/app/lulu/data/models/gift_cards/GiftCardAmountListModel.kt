/*
 * Describes an amount option with code and country code, plus an ObservableBoolean selection flag
 * that starts false for data binding.
 */
package com.app.lulu.data.models.gift_cards

import androidx.databinding.ObservableBoolean

data class GiftCardAmountListModel(
    var code:String? = "",
    var countryCode:String? = "",
    val amount: String? = "",
    var selected: ObservableBoolean = ObservableBoolean(false)
)
