/*
 * Picks the factory that builds a view model: the owner's default factory when it offers one,
 * otherwise the fragment's own default factory.
 */
package com.app.lulu.view.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SearchFragmentViewModelFactoryProvider(private val fragment: Fragment,private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    /**
     * The as? cast gives null for owners without a default factory, which hands the choice to the
     * fragment.
     */
    override fun invoke():ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
