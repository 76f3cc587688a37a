/*
 * Picks the ViewModelProvider.Factory for a ViewModel whose owner is resolved lazily.
 */
package com.app.lulu.view.ui.account.signin_signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider2 (
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reads ownerDelegate.value and takes its default factory if it offers one. For an owner
        // without HasDefaultViewModelProviderFactory, it returns the fragment's default factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
