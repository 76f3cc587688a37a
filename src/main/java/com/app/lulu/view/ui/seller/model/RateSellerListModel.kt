/*
 * Wraps an optional list of rating rows, each with nullable fields defaulting to empty strings or
 * viewType 1.
 */
package com.app.lulu.view.ui.seller.model

data class RateSellerListModel(val rateSellerList: List<RateSellerList>? = null) {
    data class RateSellerList(
        val code: String? = "",
        val viewType: Int? = 1,
        val label: String? = "",
        val type: String? = "",
        val response: String? = "",
        val comment: String? = ""
    )

}
