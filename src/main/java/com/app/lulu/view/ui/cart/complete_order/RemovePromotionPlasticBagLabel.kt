/*
 * Sets the with-plastic checkbox label after a promotion is removed. When true, the label is the
 * "with plastic bags" string, a space, then the price string. When false, it is the plain string
 * alone, so switching back to false removes the price text.
 */
package com.app.lulu.view.ui.cart.complete_order

import com.app.lulu.R

internal class RemovePromotionPlasticBagLabel(
    private val fragment: CompleteOrderFragment,
) : (Boolean) -> Unit {
    override fun invoke(plastic: Boolean) {
        when {
            plastic -> {
                fragment.binding.cbWithPlastic.text = "${
                        fragment.getString(R.string.fragment_complete_order_tv_plastic_bags_with)
                    } ${
                        fragment.getString(R.string.fragment_complete_order_tv_plastic_bags_with_price)
                    }"
            }

            !plastic -> {
                fragment.binding.cbWithPlastic.text = fragment.getString(R.string.fragment_complete_order_tv_plastic_bags_with)
            }
        }
    }
}
