/*
 * Returns the fragment it was built with on every call.
 */
package com.app.lulu.view.ui.cart.complete_order

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment

}
