/*
 * Returns the fragment given at construction, as a zero-argument producer.
 */
package com.app.lulu.view.ui.account

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
