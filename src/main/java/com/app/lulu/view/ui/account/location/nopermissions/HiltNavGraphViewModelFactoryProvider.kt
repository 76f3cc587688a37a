/*
 * Builds a Hilt ViewModel factory from the host activity and the navigation graph back stack
 * entry's default factory, reading the lazy entry only when invoked.
 */
package com.app.lulu.view.ui.account.location.nopermissions

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * ViewModelProvider.Factory provider function for Hilt.
 *
 * Creates a Hilt-aware ViewModel factory for NavGraph-scoped ViewModels.
 */
class HiltNavGraphViewModelFactoryProvider(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : Function0<ViewModelProvider.Factory> {

    /**
     * Reading backStackEntry.value resolves the lazy entry if not yet done, and requireActivity
     * throws when the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        HiltViewModelFactory(
            fragment.requireActivity(),
            backStackEntry.value.defaultViewModelProviderFactory
        )
}
