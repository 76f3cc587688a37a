/*
 * Ties a BottomNavigationView to a NavController with a home-first back stack. Selecting an item
 * either pops back to homeFragment or goes through onNavDestinationSelected. That function builds
 * single-top options with animations and, for primary items, pops to homeFragment before
 * navigating. A destination listener then checks the menu item whose id matches the new
 * destination or one of its parent graphs, using matchDestination.
 */
package com.app.lulu.utils

import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationUI
import com.app.lulu.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import timber.log.Timber

/**
 * Sets up a [BottomNavigationView] for use with a [NavController]. This will call
 * [onNavDestinationSelected] when a menu item is selected. The selected item in the
 * menu will be automatically updated when the destination changes.
 *
 * @param navController The NavController that supplies the primary menu.
 */
fun BottomNavigationView.setWithNavController(navController: NavController) {
    // Both branches return true, which marks the tapped item selected even when
    // onNavDestinationSelected reports false.
    setOnItemSelectedListener { item ->
        if (item.itemId == R.id.homeFragment &&
            navController.popBackStack(R.id.homeFragment, false)
        ) {
            true
        } else {
            item.onNavDestinationSelected(navController)
            true
        }
    }

    // Reselecting navigates only when the current destination differs from the item, for example
    // from a nested screen under that tab; any exception is logged rather than thrown.
    setOnItemReselectedListener { item ->
        try {
            // Check if the item is not the current destination
            if (navController.currentDestination?.id != item.itemId) {
                NavigationUI.onNavDestinationSelected(item, navController)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    navController.addOnDestinationChangedListener { _, destination, _ ->
        val menu = menu

        val size = menu.size()

        for (idx in 0..<size) {
            val item = menu.getItem(idx)
            if (matchDestination(destination, item.itemId)) {
                item.isChecked = true
            }
        }
    }
}

fun MenuItem.onNavDestinationSelected(navController: NavController): Boolean {
    val builder =
        NavOptions.Builder()
            .setLaunchSingleTop(true)

    // When the target is an activity destination, R.anim transitions are used; every other
    // destination gets R.animator ones.
    if (navController.currentDestination
            ?.parent
            ?.findNode(this.itemId) is ActivityNavigator.Destination
    ) {
        builder.setEnterAnim(R.anim.nav_default_enter_anim)
            .setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
    } else {
        builder.setEnterAnim(R.animator.nav_default_enter_anim)
            .setExitAnim(R.animator.nav_default_exit_anim)
            .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
            .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
    }

    // Kotlin's infix and binds tighter than ==, so this tests whether the item's order lacks the
    // secondary category. For such items, homeFragment is the only entry left beneath the target
    // on the back stack.
    if (this.order and Menu.CATEGORY_SECONDARY == 0) {
        builder.setPopUpTo(
            R.id.homeFragment,
            inclusive = false,
        )
    }

    val options = builder.build()
    return try {
        navController.navigate(this.itemId, null, options)
        true
    } catch (e: IllegalArgumentException) {
        false
    }
}

fun matchDestination(
    destination: NavDestination,
    @IdRes destId: Int,
): Boolean {
    var currentDestination: NavDestination? = destination
    // The loop walks up through parent graphs, so an item whose id belongs to a nested graph
    // matches any destination inside it; reaching the root without a match returns false.
    while (currentDestination!!.id != destId && currentDestination.parent != null) {
        currentDestination = currentDestination.parent
    }
    return currentDestination.id == destId
}
