/*
 * Wraps an optional list, named sellerList, of trending entries with nullable id and name.
 */
package com.app.lulu.view.ui.seller.model

data class TrendingNowModel(
    val sellerList: List<TrendingNowList>? = null
) {
    data class TrendingNowList(
        val id: Int? = 0,
        val name: String? = ""
    )
}
