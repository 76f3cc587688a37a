package com.app.lulu.view.ui.cart.complete_order

import com.app.lulu.utils.hide
import com.app.lulu.utils.show

internal class ObserveCartSubstituteToggle(private val fragment: CompleteOrderPickupFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(substituteAvailable: Boolean) {
        if (substituteAvailable) {
            fragment.binding.cbAllowSubstitute.show()
        } else if (!substituteAvailable) {
            // Clears consent before hiding, so a hidden checkbox never leaves substitution
            // allowed.
            fragment.viewModel.isSubstituteAllowed.value = false
            fragment.binding.cbAllowSubstitute.hide()
        }
    }
}
