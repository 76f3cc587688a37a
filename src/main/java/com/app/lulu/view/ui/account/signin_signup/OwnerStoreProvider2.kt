package com.app.lulu.view.ui.account.signin_signup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the lazily resolved owner.
 */
class OwnerStoreProvider2 (
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Owner is resolved on first read, then its store is returned each time.
        return ownerDelegate.value.viewModelStore
    }
}
