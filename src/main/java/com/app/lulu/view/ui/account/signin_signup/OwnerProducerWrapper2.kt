/*
 * Wraps an owner-producing lambda as a Function0 and calls the lambda again on every invoke.
 */
package com.app.lulu.view.ui.account.signin_signup

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] produced by [ownerProducer].
 */
class OwnerProducerWrapper2 (
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
