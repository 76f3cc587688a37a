/*
 * Wraps a ViewModelStoreOwner supplier, calling it again on each invoke without caching the
 * result.
 */
package com.app.lulu.view.ui.account

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
