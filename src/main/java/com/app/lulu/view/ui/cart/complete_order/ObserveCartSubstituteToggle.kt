package com.app.lulu.view.ui.cart.complete_order

import com.app.lulu.utils.hide
import com.app.lulu.utils.show

/**
 * Hiding the checkbox also forces the substitute flag to false, so a hidden box never leaves
 * substitution allowed.
 */
internal class ObserveCartSubstituteToggle(
    private val fragment: CompleteOrderFragment,
) : (Boolean) -> Unit {
    override fun invoke(substitute: Boolean) {
        when {
            substitute -> {
                fragment.binding.cbAllowSubstitute.show()
            }

            // Hiding clears the flag first, so a false input always leaves isSubstituteAllowed
            // false.
            !substitute -> {
                fragment.viewModel.isSubstituteAllowed().value = false
                fragment.binding.cbAllowSubstitute.hide()
            }
        }
    }
}
