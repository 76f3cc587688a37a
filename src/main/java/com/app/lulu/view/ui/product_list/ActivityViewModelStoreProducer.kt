/*
 * Returns the host activity's ViewModelStore, so view models created with it live at activity
 * scope.
 */
package com.app.lulu.view.ui.product_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
