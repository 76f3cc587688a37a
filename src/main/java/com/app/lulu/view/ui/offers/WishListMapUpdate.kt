package com.app.lulu.view.ui.offers

import com.app.lulu.data.models.wishlist.WishListModel

/**
 * A null list leaves the map unchanged. A wishlist with null products maps to none. A repeated name
 * keeps the last list.
 */
fun OffersViewModel.updateWishListMap(mappedList: List<WishListModel>?) = mappedList?.forEach {
    wishListMap[it.wishlistName ?: ""] = it.products.orEmpty().mapNotNull {
        if (it.offerCode?.isNotEmpty() == true) {
            // Code "123" with offer "X1" gives "123@wac@X1".
            it.code + "@wac@" + it.offerCode
        } else {
            it.code
        }
    }
}
