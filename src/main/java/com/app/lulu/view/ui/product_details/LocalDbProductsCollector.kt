/*
 * Keeps the latest list of locally stored cart rows on the view model, replacing any earlier list.
 */
package com.app.lulu.view.ui.product_details

import com.app.lulu.data.models.cart.CartModelObject
import kotlinx.coroutines.flow.FlowCollector

internal class LocalDbProductsCollector(
    private val viewModel: DetailsViewModel
) : FlowCollector<List<CartModelObject.CartDbModel>> {
    override suspend fun emit(value: List<CartModelObject.CartDbModel>) {
        viewModel.localDbProducts = value
    }
}
