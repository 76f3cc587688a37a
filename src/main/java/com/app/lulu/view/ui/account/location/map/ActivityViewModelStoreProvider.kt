/*
 * Supplies the host activity's view-model store, so view models kept there outlive this fragment
 * and are shared with the activity.
 */
package com.app.lulu.view.ui.account.location.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
