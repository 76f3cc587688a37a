/*
 * Predicate that treats a wishlist as empty when its entries list has no items.
 */
package com.app.lulu.view.ui.search

import com.app.lulu.data.remote.responses.account.WishlistApi

internal object SearchFragmentWishlistIsEmpty : (WishlistApi.Wishlists) -> Boolean {
    override fun invoke(wishlist: WishlistApi.Wishlists): Boolean {
        // The !! throws NullPointerException when entries is null.
        return wishlist.entries!!.size <= 0
    }
}
