package com.app.lulu.view.ui.account.location.nopermissions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelProvider.Factory provider function.
 *
 * Returns activity's default ViewModel factory for ViewModel creation.
 */
class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    /**
     * Takes the activity's default factory, not the fragment's; requireActivity throws if the
     * fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
