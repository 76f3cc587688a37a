/*
 * Returns the default ViewModel creation extras of a lazily resolved back stack entry, which is
 * resolved on first invocation.
 */
package com.app.lulu.view.ui.product_list

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

class ProductListFragmentCreationExtrasProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
