/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.app.lulu.view.ui.payment

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
