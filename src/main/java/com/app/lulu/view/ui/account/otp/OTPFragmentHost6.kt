/*
 * Function object that returns the same captured Fragment on every invoke, for use as a () ->
 * Fragment producer.
 */
package com.app.lulu.view.ui.account.otp

import androidx.fragment.app.Fragment

internal class OTPFragmentHost6(fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): androidx.fragment.app.Fragment {
        return fragment
    }

    private val fragment: Fragment = fragment
}
