/*
 * Returns the caller's creation extras producer result when one was given, and otherwise falls
 * back to the hosting activity's default view model creation extras.
 */
package com.app.lulu.view.ui.cart.complete_order

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
