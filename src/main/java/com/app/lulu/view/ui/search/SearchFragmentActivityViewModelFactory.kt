/*
 * Returns the hosting activity's default view-model factory, so view models built with it are
 * shared at activity scope.
 */
package com.app.lulu.view.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SearchFragmentActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Throws if called before the fragment is attached.
     */
    override fun invoke():ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
