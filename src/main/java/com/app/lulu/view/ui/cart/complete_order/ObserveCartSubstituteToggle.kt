/*
 * Holds two observers that show or hide the allow-substitute checkbox from a boolean, one for the
 * delivery complete-order screen and one for the click-and-collect screen. Before hiding, each
 * resets its view model's substitute flag to false, so substitution cannot stay enabled while the
 * option is hidden.
 */
package com.app.lulu.view.ui.cart.complete_order

import com.app.lulu.utils.hide
import com.app.lulu.utils.show

internal class ObserveCartSubstituteToggle(
    private val fragment: CompleteOrderFragment,
) : (Boolean) -> Unit {
    override fun invoke(substitute: Boolean) {
        when {
            substitute -> {
                fragment.binding.cbAllowSubstitute.show()
            }

            !substitute -> {
                fragment.viewModel.isSubstituteAllowed.value = false
                fragment.binding.cbAllowSubstitute.hide()
            }
        }
    }
}

/**
 * The same toggle for the click-and-collect checkout.
 */
internal class ObservePickupCartSubstituteToggle(private val fragment: CompleteOrderPickupFragment) :
    Function1<Boolean, Unit> {
    /**
     * Same logic as the delivery toggle, but it acts on the pickup fragment's own binding and view
     * model.
     */
    override fun invoke(substituteAvailable: Boolean) {
        if (substituteAvailable) {
            fragment.binding.cbAllowSubstitute.show()
        } else if (!substituteAvailable) {
            fragment.viewModel.isSubstituteAllowed.value = false
            fragment.binding.cbAllowSubstitute.hide()
        }
    }
}
