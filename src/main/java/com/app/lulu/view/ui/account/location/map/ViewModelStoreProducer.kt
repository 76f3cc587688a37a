/*
 * Returns the view model store of a lazily resolved owner, so that owner is resolved only when the
 * store is first requested.
 */
package com.app.lulu.view.ui.account.location.map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
