package com.app.lulu.view.ui.account.location.nopermissions

import androidx.fragment.app.Fragment

/**
 * Fragment owner provider function.
 *
 * Returns the fragment itself.
 */
class FragmentOwner(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Always returns the same captured fragment, whatever its lifecycle state.
     */
    override fun invoke(): Fragment = fragment
}
