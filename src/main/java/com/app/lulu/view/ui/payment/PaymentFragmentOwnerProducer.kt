/*
 * Forwards each call to the wrapped producer, so whatever owner it yields is returned unchanged.
 */
package com.app.lulu.view.ui.payment

import androidx.lifecycle.ViewModelStoreOwner

internal class PaymentFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
