/*
 * Each call hands back the fragment passed to the constructor, unchanged.
 */
package com.app.lulu.view.ui.account.otp

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
