/*
 * Wraps one fragment as a function that returns it on every call.
 */
package com.app.lulu.view.ui.payment

import androidx.fragment.app.Fragment

internal class PaymentFragmentFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
