/*
 * Predicate that keeps cart products not marked as express delivery, passable straight to filter.
 */
package com.app.lulu.view.ui.cart.complete_order

import com.app.lulu.data.models.cart.CartModelObject

object NonExpressDeliveryFilter : (CartModelObject.CartProductModel) -> Boolean {
    override fun invoke(cartProductModel: CartModelObject.CartProductModel): Boolean {
        return !cartProductModel.isExpressDelivery
    }
}
