/*
 * Binds FragmentPaymentBinding to the fragment's existing root view; the passed argument is
 * ignored, and requireView throws before the view exists.
 */
package com.app.lulu.view.ui.payment

import androidx.fragment.app.Fragment
import com.app.lulu.databinding.FragmentPaymentBinding

internal class FragmentPaymentBindingInflater(private val fragment: Fragment) : Function1<Fragment, FragmentPaymentBinding> {
    override fun invoke(it: Fragment): FragmentPaymentBinding = FragmentPaymentBinding.bind(fragment.requireView())
}
