/*
 * Looks up the back stack entry of the given navigation graph id through the fragment's
 * NavController each time it is invoked.
 */
package com.app.lulu.view.ui.product_list

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class ProductListFragmentBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
