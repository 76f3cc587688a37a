/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner the first time it
 * is invoked.
 */
package com.app.lulu.view.ui.cart.complete_order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
