/*
 * Chooses the ViewModel factory for a lazily resolved owner: its own default factory when it has
 * one, otherwise the fragment's default factory.
 */
package com.app.lulu.view.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing the Lazy value resolves the owner at the first factory lookup, not when this
        // object is constructed.
        val maybeHasDefault = ownerDelegate.value
        if (maybeHasDefault is HasDefaultViewModelProviderFactory) {
            // The elvis operator falls back to the fragment when the owner reports a null factory.
            return maybeHasDefault.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            return fragment.defaultViewModelProviderFactory
        }
    }
}
