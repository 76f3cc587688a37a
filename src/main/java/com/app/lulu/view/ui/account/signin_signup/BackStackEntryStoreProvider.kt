package com.app.lulu.view.ui.account.signin_signup

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

/**
 * Supplies the [ViewModelStore] of the navigation graph's back stack entry.
 */
class BackStackEntryStoreProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The lazy resolves the entry on first read; later calls reuse that entry.
        return backStackEntryDelegate.value.viewModelStore
    }
}
