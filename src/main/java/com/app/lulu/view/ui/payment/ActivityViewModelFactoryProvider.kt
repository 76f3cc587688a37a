/*
 * Returns the host activity's default ViewModel factory on demand; requireActivity throws if the
 * fragment is not attached at call time.
 */
package com.app.lulu.view.ui.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
