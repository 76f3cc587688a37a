/*
 * Binds the pickup layout to a fragment's existing view.
 */
package com.app.lulu.view.ui.cart.complete_order

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.app.lulu.databinding.FragmentCompleteOrderPickUpBinding

class PickupBindingProducer(private val fragment: Fragment) :
    Function1<Fragment, ViewDataBinding> {
    override fun invoke(it: Fragment): ViewDataBinding {
        // The argument is ignored; the view always comes from the constructor fragment, and
        // requireView throws before it exists.
        return FragmentCompleteOrderPickUpBinding.bind(fragment.requireView())
    }

}
