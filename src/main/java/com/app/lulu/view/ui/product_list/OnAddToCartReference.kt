/*
 * Callback object that forwards a product model to the fragment's onAddToCart, so adapters can
 * take it as a plain function.
 */
package com.app.lulu.view.ui.product_list

import com.app.lulu.data.models.product_lists.ProductGroceryModel

internal class OnAddToCartReference(private val fragment :ProductListFragment):Function1<@ParameterName(name = "model") ProductGroceryModel, Unit> {
    override fun invoke(model : ProductGroceryModel){
        fragment.onAddToCart(model)
    }
}
