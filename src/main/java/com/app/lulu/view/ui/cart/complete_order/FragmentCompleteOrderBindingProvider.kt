/*
 * Builds the complete-order data binding on an existing fragment view. The lambda argument is
 * ignored, so the view always comes from the fragment given to the constructor, and requireView
 * throws if that fragment has no view yet.
 */
package com.app.lulu.view.ui.cart.complete_order

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.lulu.databinding.FragmentCompleteOrderBinding

class FragmentCompleteOrderBindingProvider(
    private val fragment: Fragment
) : (Fragment) -> ViewDataBinding {
    // Binds through the generated static bind(View) method looked up by reflection.
    override fun invoke(it: Fragment): ViewDataBinding =
        FragmentCompleteOrderBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as FragmentCompleteOrderBinding
}
