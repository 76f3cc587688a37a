package com.app.lulu.view.ui.home

import com.app.lulu.data.models.wishlist.WishListModel

/**
 * Fills the wishlist map with product codes per wishlist name.
 * Offer products are stored as "code@wac@offerCode". Returns null when there is no list.
 */
class WishlistMapUpdater(
    private val mappedList: List<WishListModel>?,
    private val viewModel: HomeViewModel
) {
    suspend fun update(): Unit? {
        return mappedList?.forEach {
            // A repeated wishlist name overwrites the earlier entry. A null product list maps to none.
            viewModel.wishListMap[it.wishlistName.orEmpty()] = it.products.orEmpty().mapNotNull { pdt ->
                if (!pdt.offerCode.isNullOrEmpty()) pdt.code + "@wac@" + pdt.offerCode else pdt.code
            }
        }
    }
}
