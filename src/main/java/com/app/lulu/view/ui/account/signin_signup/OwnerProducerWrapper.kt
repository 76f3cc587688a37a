/*
 * Adapts a lambda that produces a ViewModelStoreOwner to Function0, forwarding each invoke to it.
 */
package com.app.lulu.view.ui.account.signin_signup

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] produced by [ownerProducer].
 */
class OwnerProducerWrapper (
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
