/*
 * Wraps a function that yields a ViewModelStoreOwner and calls it on every invoke, without caching
 * the result.
 */
package com.app.lulu.view.ui.account.location.map

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
