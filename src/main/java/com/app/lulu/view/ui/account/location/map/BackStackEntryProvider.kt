/*
 * Resolves the back-stack entry of the given navigation graph id through the fragment's nav
 * controller.
 */
package com.app.lulu.view.ui.account.location.map

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

internal class BackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {

    /**
     * getBackStackEntry throws IllegalArgumentException when that id is not on the back stack.
     */
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)
}
