/*
 * Supplies a ViewModel factory on demand by resolving the owner from the lazy delegate at call
 * time and preferring the owner's own default factory when it exposes one.
 */
package com.app.lulu.view.ui.happiness_new

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Uses the owner's default factory, falling back to the fragment's. */
internal class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here initializes the lazy owner on the first call, not at construction.
        val owner = ownerDelegate.value
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
