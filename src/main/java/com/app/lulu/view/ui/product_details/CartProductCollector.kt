/*
 * Copies each cart row for the shown product into the view model, updating the count text, the
 * remove flag and whether the product is in the cart.
 */
package com.app.lulu.view.ui.product_details

import com.app.lulu.data.models.cart.CartModelObject
import kotlinx.coroutines.flow.FlowCollector

internal class CartProductCollector(
    private val viewModel: DetailsViewModel
) : FlowCollector<CartModelObject.CartDbModel?> {
    override suspend fun emit(value: CartModelObject.CartDbModel?) {
        viewModel.cartProduct = value

        viewModel.cartProduct?.let {
            viewModel.countInCartLiveData.value = it.countInCart.toString()
            // True only for a count of 0 or 1.
            viewModel.isRemoveEnabled.set(it.countInCart < 2)
        }

        // This also runs on null, so the product shows as not in the cart while its last count
        // text stays.
        viewModel.isInCart.set(viewModel.cartProduct != null)

    }
}
