/*
 * Returns the same Fragment instance it was built with on every call.
 */
package com.app.lulu.view.ui.home

import androidx.fragment.app.Fragment

internal class FragmentSource(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
