/*
 * Creates the binding from the stored fragment's current view; requireView throws if that view is
 * not yet created or already destroyed.
 */
package com.app.lulu.view.ui.happiness_new

import androidx.fragment.app.Fragment
import com.app.lulu.databinding.FragmentHappinessNewBinding

/** Binds [FragmentHappinessNewBinding] to the current fragment view. */
internal class HappinessBindingLambda(
    private val fragment: Fragment,
) : (Fragment) -> FragmentHappinessNewBinding {

    override fun invoke(it: Fragment): FragmentHappinessNewBinding =
        FragmentHappinessNewBinding.bind(fragment.requireView())
}
