/*
 * Shows the allow-substitute checkbox when the boolean is true. When it is false, it clears the
 * view model's substitute flag before hiding the box, so no hidden substitute choice is left set.
 */
package com.app.lulu.view.ui.cart.complete_order

import com.app.lulu.utils.hide
import com.app.lulu.utils.show

internal class RemovePromotionSubstituteToggle(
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
