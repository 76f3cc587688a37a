/*
 * Sets the with-plastic checkbox label from a boolean. When it is true, the label is the plain
 * "with plastic bags" string, a single space, then the price string. When it is false, the label
 * is the plain string alone, so any earlier price suffix is dropped.
 */
package com.app.lulu.view.ui.cart.complete_order

import com.app.lulu.R

internal class ObserveCartPlasticBagLabel(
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
