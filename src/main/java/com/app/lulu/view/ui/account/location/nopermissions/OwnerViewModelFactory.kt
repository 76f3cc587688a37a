package com.app.lulu.view.ui.account.location.nopermissions

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelProvider.Factory provider function.
 *
 * Returns the default factory from the owner if available, otherwise uses fragment's factory.
 */
class OwnerViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    /**
     * Reading ownerDelegate resolves the owner on first use.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let {
            // Owners without a default factory fall back to this fragment's factory, even when the
            // store comes from another owner.
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
}
