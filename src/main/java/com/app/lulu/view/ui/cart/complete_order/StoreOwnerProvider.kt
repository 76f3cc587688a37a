/*
 * Turns a producer of Any into a producer of ViewModelStoreOwner by casting its result.
 */
package com.app.lulu.view.ui.cart.complete_order

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val ownerProducer: Function0<Any>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException when the producer returns a non-owner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
