package com.app.lulu.view.ui.account.location.nopermissions

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * NavBackStackEntry provider function.
 *
 * Gets the NavBackStackEntry for a specific navigation graph using findNavController.
 */
class HiltNavGraphBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : Function0<NavBackStackEntry> {

    /**
     * getBackStackEntry throws if no entry with navGraphId is on the back stack, so call after
     * navigating into that graph.
     */
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)
}
