/*
 * Supplies the ViewModel store of the lazily resolved back stack entry, so ViewModels kept there
 * are scoped to that entry, not to the fragment.
 */
package com.app.lulu.view.ui.product_list

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

class ProductListFragmentViewModelStoreProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
