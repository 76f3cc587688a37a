/*
 * Returns the fragment it was constructed with on every call.
 */
package com.app.lulu.view.ui.search

import androidx.fragment.app.Fragment

class SearchFragmentViewModelFragment(private val fragment: Fragment) : () -> Fragment {
    override fun invoke():Fragment = fragment
}
