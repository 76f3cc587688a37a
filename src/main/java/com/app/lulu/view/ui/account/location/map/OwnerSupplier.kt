/*
 * Forwards each invoke to the wrapped owner function, so a fresh lookup runs every time.
 */
package com.app.lulu.view.ui.account.location.map

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
