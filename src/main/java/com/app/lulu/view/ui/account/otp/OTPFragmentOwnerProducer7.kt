/*
 * Wraps a ViewModelStoreOwner producer as a function object; every invoke re-runs the wrapped
 * producer and returns its result unchanged.
 */
package com.app.lulu.view.ui.account.otp

import androidx.lifecycle.ViewModelStoreOwner

internal class OTPFragmentOwnerProducer7(ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return ownerProducer()
    }

    private val ownerProducer: () -> ViewModelStoreOwner = ownerProducer
}
