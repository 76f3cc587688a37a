/*
 * Shows the allow-substitute checkbox when the boolean is true. When it is false, it hides the
 * checkbox and first resets the view model's substitute flag, so a hidden option never stays
 * selected.
 */
package com.app.lulu.view.ui.cart.complete_order

import com.app.lulu.utils.hide
import com.app.lulu.utils.show

internal class DeliverPlasticBagSubstituteToggle(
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
