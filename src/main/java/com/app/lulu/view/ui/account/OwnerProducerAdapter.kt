/*
 * Forwards to the given owner producer, calling it afresh on every invocation.
 */
package com.app.lulu.view.ui.account

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProducerAdapter(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
