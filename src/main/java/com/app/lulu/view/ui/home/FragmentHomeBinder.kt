/*
 * Builds the home binding from the stored fragment's view through requireView, so it throws if
 * called before the view exists.
 */
package com.app.lulu.view.ui.home

import androidx.fragment.app.Fragment
import com.app.lulu.databinding.FragmentHomeBinding

class FragmentHomeBinder(private val fragment: Fragment) :
    (Fragment) -> FragmentHomeBinding {
    override fun invoke(it: Fragment): FragmentHomeBinding = FragmentHomeBinding.bind(fragment.requireView())
}
