/*
 * Works as a predicate for undeliverable products. It returns true when a product's code equals
 * the id of any item in the local cart list it was built with.
 */
package com.app.lulu.view.ui.cart

import com.app.lulu.data.models.cart.CartModelObject.CartDbModel
import com.app.lulu.data.models.cart.UndeliverableModel

class UndeliverableCartFilter(private val localCartListDbAfterSync: List<CartDbModel>) :
    (UndeliverableModel) -> Boolean {
    override fun invoke(undeliverableProduct: UndeliverableModel): Boolean {
        // Each call scans the whole list, so checking n products costs up to n times the cart size
        // in comparisons. An empty cart list gives false for every product.
        return localCartListDbAfterSync.any { localCartItem ->
            localCartItem.id == undeliverableProduct.code
        }
    }
}
