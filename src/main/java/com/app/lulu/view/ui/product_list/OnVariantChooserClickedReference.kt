/*
 * Callback passing a possibly null product model unchanged to the fragment's
 * onVariantChooserClicked, for use where a function is expected.
 */
package com.app.lulu.view.ui.product_list

import com.app.lulu.data.models.product_lists.ProductGroceryModel

internal class OnVariantChooserClickedReference(private val fragment :ProductListFragment):Function1<@ParameterName(name = "model") ProductGroceryModel?, Unit> {
    override fun invoke(model : ProductGroceryModel?){
        fragment.onVariantChooserClicked(model)
    }
}
