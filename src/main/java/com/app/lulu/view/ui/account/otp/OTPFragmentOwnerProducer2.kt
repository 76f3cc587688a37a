/*
 * Function object that forwards to a captured owner producer; each invoke calls it again, so
 * nothing is cached here.
 */
package com.app.lulu.view.ui.account.otp

import androidx.lifecycle.ViewModelStoreOwner

internal class OTPFragmentOwnerProducer2(ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return ownerProducer()
    }

    private val ownerProducer: () -> ViewModelStoreOwner = ownerProducer
}
