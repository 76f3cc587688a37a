package com.app.lulu.view.ui.cart.complete_order

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Makes the plastic bag checkboxes clickable again after a short pause.
internal class DeliverWithPlasticEnableDelay(private val fragment: CompleteOrderPickupFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this wait, both checkboxes stay unclickable.
        delay(100)
        fragment.binding.cbPlastic.isClickable = true
        fragment.binding.cbWithPlastic.isClickable = true
    }

}
