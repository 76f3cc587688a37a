/*
 * Turns the given fragment into a function that returns it unchanged on every call.
 */
package com.app.lulu.view.ui.account.location.map

import androidx.fragment.app.Fragment

class FragmentSelfSupplier(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
