/*
 * Casts the wrapped producer's result to ViewModelStoreOwner; any other type throws
 * ClassCastException.
 */
package com.app.lulu.view.ui.cart.complete_order

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }

}
