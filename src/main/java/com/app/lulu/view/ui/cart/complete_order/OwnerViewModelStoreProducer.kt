/*
 * Returns the ViewModel store of the lazily resolved owner, creating the owner on first call.
 */
package com.app.lulu.view.ui.cart.complete_order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(private val ownerDelegate : Lazy<ViewModelStoreOwner> ) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
