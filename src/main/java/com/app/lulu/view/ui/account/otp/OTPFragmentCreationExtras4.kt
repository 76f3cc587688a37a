/*
 * Returns the CreationExtras for a ViewModel as a function object, built from an optional extras
 * producer and a lazily resolved ViewModelStoreOwner.
 */
package com.app.lulu.view.ui.account.otp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OTPFragmentCreationExtras4(
    extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Uses the supplied extras, else the owner's defaults, else empty extras.
    override operator fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // The owner's Lazy is only forced when the producer is null or itself returns null, so a
        // producer that yields null still falls through to the owner's defaults.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
        }
    }

    private val extrasProducer: (() -> CreationExtras)? = extrasProducer
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner> = ownerDelegate
}
