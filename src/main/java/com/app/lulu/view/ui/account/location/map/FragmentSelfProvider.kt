/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.app.lulu.view.ui.account.location.map

import androidx.fragment.app.Fragment

class FragmentSelfProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
