/*
 * Hands out the host activity's default ViewModel factory; requireActivity throws if the fragment
 * is not attached.
 */
package com.app.lulu.view.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
