/*
 * Builds the location map binding over the view that the constructor's fragment already has,
 * instead of inflating a new one, and ignores the fragment passed to invoke.
 */
package com.app.lulu.view.ui.account.location.map

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.lulu.databinding.FragmentLocationMapBinding

class FragmentLocationMapBindingProvider(
    private val fragment: Fragment,
) : (Fragment) -> ViewDataBinding {
    /**
     * requireView throws when the fragment has no view yet or its view is destroyed, so call this
     * only while the view exists.
     */
    override fun invoke(it: Fragment): ViewDataBinding {
        // Binds through the generated static bind(View) looked up by reflection
        val binding = FragmentLocationMapBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView())
        return binding as FragmentLocationMapBinding
    }
}
