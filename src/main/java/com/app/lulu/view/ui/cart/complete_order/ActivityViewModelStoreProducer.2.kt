package com.app.lulu.view.ui.cart.complete_order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment : Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The activity's store shares the view model; throws when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }

}
