/*
 * Yields the hosting activity's view-model store, so stored view models outlive the fragment and
 * last as long as the activity.
 */
package com.app.lulu.view.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SearchFragmentActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke():ViewModelStore = fragment.requireActivity().viewModelStore
}
