/*
 * Returns the host activity's ViewModelStore so ViewModels are shared at activity scope, throwing
 * when the fragment is detached.
 */
package com.app.lulu.view.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
