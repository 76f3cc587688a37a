/*
 * Picks the ViewModelProvider.Factory: the owner's default factory when the owner offers one,
 * otherwise the fragment's own default factory.
 */
package com.app.lulu.view.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The Lazy owner is resolved here, only when a factory is requested.
        val localOwner = ownerDelegate.value
        if (localOwner is HasDefaultViewModelProviderFactory) {
            val factory = localOwner.defaultViewModelProviderFactory
            // A null factory falls through to the fragment's factory below.
            if (factory != null) return factory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
