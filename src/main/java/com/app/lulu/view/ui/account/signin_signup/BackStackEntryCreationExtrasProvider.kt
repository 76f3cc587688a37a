package com.app.lulu.view.ui.account.signin_signup

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * Supplies the default [CreationExtras] of the navigation graph's back stack entry.
 */
class BackStackEntryCreationExtrasProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The entry is resolved only when extras are first requested, not when this provider is
        // built.
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
