/*
 * Supplies a navigation back-stack entry's default creation extras, reading the lazily held entry
 * only when invoked rather than at construction.
 */
package com.app.lulu.view.ui.account.location.map

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

internal class BackStackViewModelExtrasProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        backStackEntryDelegate.value.defaultViewModelCreationExtras
}
