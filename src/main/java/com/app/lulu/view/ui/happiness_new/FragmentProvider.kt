package com.app.lulu.view.ui.happiness_new

import androidx.fragment.app.Fragment

/** Returns the owning fragment as the view model store owner. */
internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    /**
     * Always returns the same captured fragment, so view models are scoped to it.
     */
    override fun invoke(): Fragment = fragment
}
