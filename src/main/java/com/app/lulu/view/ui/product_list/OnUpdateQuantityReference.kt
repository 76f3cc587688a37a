/*
 * Two-argument callback forwarding a product id and a quantity, both as strings, to the fragment's
 * onUpdateQuantity.
 */
package com.app.lulu.view.ui.product_list

internal class OnUpdateQuantityReference(private val fragment :ProductListFragment):Function2<@ParameterName(name = "productId") String, @ParameterName(name = "quantity") String, Unit> {
    override fun invoke(productId : String, quantity : String){
        fragment.onUpdateQuantity(productId,quantity)
    }
}
