/*
 * Supplies creation extras for an activity-scoped view model, using the given producer when
 * present, else the hosting activity's defaults.
 */
package com.app.lulu.view.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SearchFragmentActivityViewModelExtras(private val extrasProducer:  (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke():CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
