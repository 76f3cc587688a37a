package com.app.lulu.view.ui.cart.complete_order

import com.app.lulu.data.remote.responses.cart.CartApi

class ProductCategoryName(
    private val productModel: CartApi.CartApiResponse.EntryX.ProductX,
    private val index: Int
) : Function0<String> {
    /**
     * The index is read on every call, so it must still be a valid position in categories when this
     * runs.
     */
    override fun invoke(): String {
        return productModel.categories!![index].name.orEmpty()
    }
}
