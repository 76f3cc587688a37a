package com.app.lulu.view.ui.account.location.nopermissions

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

/**
 * ViewModelStore provider function for Hilt.
 *
 * Returns ViewModelStore from a lazy-loaded NavBackStackEntry.
 */
class HiltNavGraphViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : Function0<ViewModelStore> {

    /**
     * The first read of the lazy entry runs the back-stack lookup; later calls reuse that entry.
     */
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
