/*
 * Delegates each call to the wrapped producer and returns whatever ViewModelStoreOwner it yields.
 */
package com.app.lulu.view.ui.account.otp

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
