/*
 * Wraps a fixed Fragment as a no-argument function that returns that same instance.
 */
package com.app.lulu.view.ui.account

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
