package com.app.lulu.view.ui.account.signin_signup

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Supplies the back stack entry of the navigation graph that scopes
 * a ViewModel associated with this [Fragment].
 */
class NavGraphBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
): Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry {
        // Throws if this fragment is not hosted by a NavController.
        val navController = fragment.findNavController()
        // Throws IllegalArgumentException when the graph is not on the back stack, so call only
        // inside it.
        return navController.getBackStackEntry(navGraphId)
    }
}
