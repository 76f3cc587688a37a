/*
 * Lets a fragment share view models with its activity by returning the activity's store; calling
 * it before attachment throws.
 */
package com.app.lulu.view.ui.cart.complete_order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's [ViewModelStore].
 */
class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
