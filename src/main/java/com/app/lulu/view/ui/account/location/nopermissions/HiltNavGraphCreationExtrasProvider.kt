package com.app.lulu.view.ui.account.location.nopermissions

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * CreationExtras provider function for Hilt.
 *
 * Returns default creation extras from a lazy-loaded NavBackStackEntry.
 */
class HiltNavGraphCreationExtrasProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : Function0<CreationExtras> {

    /**
     * Extras come from the graph's back stack entry, the same entry that supplies the store.
     */
    override fun invoke(): CreationExtras = backStackEntry.value.defaultViewModelCreationExtras
}
