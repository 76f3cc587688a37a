package com.app.lulu.view.ui.account.signin_signup

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * Supplies a Hilt factory for a ViewModel scoped to a navigation graph
 * associated with this [Fragment].
 */
class BackStackEntryViewModelFactoryProvider (
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so invoke only after attachment.
        val activity = fragment.requireActivity()
        val backStackEntry = backStackEntryDelegate.value
        // Hilt wraps the entry's own default factory, which still serves ViewModels Hilt does not
        // provide.
        return HiltViewModelFactory.create(
            activity,
            backStackEntry.defaultViewModelProviderFactory
        )
    }
}
