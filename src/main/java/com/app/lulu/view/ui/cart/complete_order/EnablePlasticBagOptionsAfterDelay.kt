/*
 * Makes both plastic bag checkboxes clickable again after a 100 ms pause; it must be called from a
 * coroutine.
 */
package com.app.lulu.view.ui.cart.complete_order

import kotlinx.coroutines.delay

internal suspend fun CompleteOrderFragment.enablePlasticBagOptionsAfterDelay() {
    delay(100L)
    binding.cbPlastic.isClickable = true
    binding.cbWithPlastic.isClickable = true
}
