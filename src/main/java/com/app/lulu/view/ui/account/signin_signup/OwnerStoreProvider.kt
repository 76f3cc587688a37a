package com.app.lulu.view.ui.account.signin_signup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the lazily resolved owner.
 */
class OwnerStoreProvider (
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The lazy resolves the owner once; every later call returns that owner's store.
        return ownerDelegate.value.viewModelStore
    }
}
