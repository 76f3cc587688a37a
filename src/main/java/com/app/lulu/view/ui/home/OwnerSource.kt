/*
 * Forwards each call to the wrapped producer without caching its result.
 */
package com.app.lulu.view.ui.home

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerSource(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
