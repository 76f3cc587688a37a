/*
 * Creates a Hilt view model factory for a navigation back stack entry, wrapping that entry's
 * default factory and using the fragment's activity as context.
 */
package com.app.lulu.view.ui.account.location.map

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class HiltNavGraphFactoryProducer(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so invoke only while it is
        // attached.
        val activity = fragment.requireActivity()
        // The back stack entry is resolved from its lazy delegate on the first call.
        return HiltViewModelFactory.create(
            activity,
            backStackEntryDelegate.value.defaultViewModelProviderFactory,
        )
    }
}
