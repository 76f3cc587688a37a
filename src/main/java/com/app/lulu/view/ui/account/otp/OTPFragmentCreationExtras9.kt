/*
 * Function object yielding CreationExtras from an optional producer or, failing that, a lazily
 * resolved ViewModelStoreOwner.
 */
package com.app.lulu.view.ui.account.otp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OTPFragmentCreationExtras9(
    extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Uses the supplied extras, else the owner's defaults, else empty extras.
    override operator fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // Because the elvis applies to the producer's result, both a missing producer and a null
        // return lead to reading ownerDelegate.value, which resolves the owner at that moment.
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
