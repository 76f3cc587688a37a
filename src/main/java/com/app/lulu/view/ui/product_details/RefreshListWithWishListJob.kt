/*
 * Takes the current brand product list from the view model, rebuilds each item with fresh wishlist
 * and cart flags, and posts the result back to the same live data.
 */
package com.app.lulu.view.ui.product_details

import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.cart.CartModelObject

/** Re-marks the brand products with their wishlist and cart state. */
internal class RefreshListWithWishListJob(
    private val cartProducts: List<CartModelObject.CartDbModel>,
    private val viewModel: DetailsViewModel
) {
        fun run() {
        // If the live data holds a result whose data is null, the mapping is skipped.
        viewModel._brandProducts.postValue(viewModel._brandProducts.value?.data?.let { mainList ->
            cartProducts.let { carts ->
                mainList.map { productGroceryModel ->
                    val cartProduct = carts.firstOrNull { it.id == productGroceryModel.id }
                    // Flags are set on a copy, so the item held in the current value is not
                    // changed.
                    productGroceryModel.copy().apply {
                        // A product counts as wishlisted if its id appears in any wishlist's code
                        // list.
                        isWishListed =
                            viewModel.wishlistNameAndProducts.values.flatten()
                                .contains(productGroceryModel.id)
                        isInCart = cartProduct != null
                        // Products not found in the cart get a count of 0.
                        countInCart = cartProduct?.countInCart ?: 0
                    }
                }
            }
        }.let {
            // Status, message and code are carried over; null data is posted as an empty list, and
            // with no current value null is posted.
            viewModel._brandProducts.value?.let { current -> BaseResult(current.status, it ?: emptyList(), current.message, current.code) }
        } )
    }
}
