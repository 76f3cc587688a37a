package com.app.lulu.view.ui.account.location.nopermissions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore provider function.
 *
 * Returns the view model store from the owner.
 */
class FragmentViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * The store belongs to whichever owner the lazy delegate resolves, not necessarily this
     * fragment.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
