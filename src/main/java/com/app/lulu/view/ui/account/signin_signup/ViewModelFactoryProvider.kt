/*
 * Chooses the ViewModelProvider.Factory to use for a lazily resolved ViewModel owner.
 */
package com.app.lulu.view.ui.account.signin_signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider (
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the owner's default factory when it implements HasDefaultViewModelProviderFactory.
        // Otherwise, e.g. for a plain ViewModelStoreOwner, it uses the fragment's default factory.
        // The owner is resolved on each call.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
