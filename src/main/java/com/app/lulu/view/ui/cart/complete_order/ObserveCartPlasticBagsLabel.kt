/*
 * Sets the with-plastic checkbox label on the pickup screen, adding price text when the flag is
 * true.
 */
package com.app.lulu.view.ui.cart.complete_order

import com.app.lulu.R

internal class ObserveCartPlasticBagsLabel(private val fragment: CompleteOrderPickupFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(plasticBagPrice: Boolean) {
        if (plasticBagPrice) {
            // True gives the base string, a space, then the price string.
            fragment.binding.cbWithPlastic.text =
                "${fragment.getString(R.string.fragment_complete_order_tv_plastic_bags_with)} ${
                    fragment.getString(R.string.fragment_complete_order_tv_plastic_bags_with_price)
                }"
        } else if (!plasticBagPrice) {
            // False gives only the base string, replacing any price text set earlier.
            fragment.binding.cbWithPlastic.text =
                fragment.getString(R.string.fragment_complete_order_tv_plastic_bags_with)
        }
    }
}
