/*
 * Supplies a navigation back-stack entry's view-model store, so stored view models live as long as
 * that entry; the lazy entry resolves on first invoke.
 */
package com.app.lulu.view.ui.account.location.map

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

internal class BackStackViewModelStoreProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        backStackEntryDelegate.value.viewModelStore
}
