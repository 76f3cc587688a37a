package com.app.lulu.view.ui.account.location.nopermissions

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Alternative ViewModelProvider.Factory provider function.
 *
 * Functionally identical to OwnerViewModelFactory - returns owner's factory
 * if available, otherwise uses fragment's factory as fallback.
 */
class OwnerViewModelFactoryFallback(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    /**
     * Reading ownerDelegate resolves the owner on first use.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let {
            // The owner's default factory wins when it offers one; otherwise this fragment's
            // default factory is used instead.
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
}
