/*
 * Supplies the host activity's ViewModelStore, scoping ViewModels to the activity.
 */
package com.app.lulu.view.ui.account.location.nopermissions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore provider function.
 *
 * Returns the activity's ViewModelStore.
 */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    /**
     * Throws if the fragment is detached from its activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
