package com.app.lulu.view.ui.account.location.nopermissions

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras provider function.
 *
 * Returns the producer's extras, or the activity's default creation extras.
 */
class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    /**
     * A missing producer, or one returning null, falls back to the activity's default extras;
     * throws when detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
