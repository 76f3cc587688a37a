/*
 * Shows or hides the allow-substitute checkbox on the pickup screen from a boolean flag.
 */
package com.app.lulu.view.ui.cart.complete_order

import com.app.lulu.utils.hide
import com.app.lulu.utils.show

internal class DeliverWithPlasticSubstituteToggle(private val fragment: CompleteOrderPickupFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.binding.cbAllowSubstitute.show()
        } else if (!it) {
            // Hiding also clears the substitute permission, so an earlier choice is not kept while
            // the box is hidden.
            fragment.viewModel.isSubstituteAllowed.value = false
            fragment.binding.cbAllowSubstitute.hide()
        }
    }
}
