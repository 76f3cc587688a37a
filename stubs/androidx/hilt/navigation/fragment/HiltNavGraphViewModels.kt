// Stand-in for androidx.hilt:hilt-navigation-fragment (not served by any registry): view models scoped to a navigation graph's back-stack entry and made by Hilt.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

/**
 * The view model lives as long as the back-stack entry of the graph [navGraphId]; the entry is
 * looked up on first use, so the fragment must then be attached and inside that graph.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry = lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        storeProducer = { backStackEntry.value.viewModelStore },
        extrasProducer = { backStackEntry.value.defaultViewModelCreationExtras },
        factoryProducer = {
            HiltViewModelFactory.create(requireActivity(), backStackEntry.value.defaultViewModelProviderFactory)
        }
    )
}
