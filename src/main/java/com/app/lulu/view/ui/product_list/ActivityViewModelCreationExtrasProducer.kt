/*
 * Supplies CreationExtras for a view model scoped to the fragment's host activity, preferring the
 * optional producer's result and otherwise using the activity's defaults.
 */
package com.app.lulu.view.ui.product_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        val extras = extrasProducer
        if (extras != null) {
            val producedExtras = extras.invoke()
            // A producer that returns null falls back too.
            return producedExtras ?: fragment.requireActivity().defaultViewModelCreationExtras
        } else {
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
