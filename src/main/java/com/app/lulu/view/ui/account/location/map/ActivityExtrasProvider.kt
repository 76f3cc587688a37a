/*
 * Supplies view-model creation extras for a lazy view-model lookup, using the given producer when
 * present and otherwise the host activity's defaults.
 */
package com.app.lulu.view.ui.account.location.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * requireActivity throws IllegalStateException if the fragment is detached when this runs.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
