/*
 * Hands out the hosting activity's default view model factory; requireActivity throws if the
 * fragment is not attached.
 */
package com.app.lulu.view.ui.cart.complete_order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
