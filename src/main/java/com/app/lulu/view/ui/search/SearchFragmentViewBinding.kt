/*
 * Builds the FragmentSearchBinding for the search fragment's view; the root view comes from the
 * constructor's fragment, and the fragment passed to invoke is ignored.
 */
package com.app.lulu.view.ui.search

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.lulu.databinding.FragmentSearchBinding

class SearchFragmentViewBinding(private val searchFragment: Fragment) : (Fragment) -> ViewDataBinding {
    // Binds the fragment's view through the generated static bind method.
    override fun invoke(fragment:Fragment):ViewDataBinding {
        // getMethod throws NoSuchMethodException if there is no public bind(View); the static
        // method is called with a null target, and requireView throws if the view does not exist
        // yet.
        val binding = FragmentSearchBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, searchFragment.requireView())
            ?: throw NullPointerException("null cannot be cast to non-null type com.app.lulu.databinding.FragmentSearchBinding")
        return binding as FragmentSearchBinding
    }
}
