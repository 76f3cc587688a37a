/*
 * Recomputes the wishlist and cart state of each recently viewed product from the current
 * wishlists and cart rows, then posts the new list.
 */
package com.app.lulu.view.ui.product_details

import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.product_details.RecentlyViewedModel

internal fun DetailsViewModel.refreshRecentlyViewed(cartProducts: List<CartModelObject.CartDbModel>) {
    // Flattens every wishlist into one list of product codes, so a code in two wishlists appears
    // twice.
    val allWishlistProducts = mutableListOf<String>().let { wishlistProducts ->
        wishlistNameAndProducts.forEach { (_, strings) ->
            wishlistProducts.addAll(strings)
        }

        wishlistProducts
    }

    // A product whose code matches a cart row id takes that row's count, otherwise 0. A null list
    // is posted as an empty one.
    _recentlyViewedProducts.postValue(_recentlyViewedProducts.value?.map {
        it.copy(
            isWishListed = allWishlistProducts.contains(it.code),
            isInCart = cartProducts.firstOrNull { cartDbModel ->
                cartDbModel.id == it.code
            } != null,
            countInCart = cartProducts.firstOrNull { cartDbModel ->
                cartDbModel.id == it.code
            }?.countInCart ?: 0
        )
    } ?: emptyList<RecentlyViewedModel>())
}
