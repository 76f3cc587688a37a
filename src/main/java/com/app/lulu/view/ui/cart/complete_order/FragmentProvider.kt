/*
 * Wraps a fragment as a no-argument function that returns the same instance on each call.
 */
package com.app.lulu.view.ui.cart.complete_order

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
