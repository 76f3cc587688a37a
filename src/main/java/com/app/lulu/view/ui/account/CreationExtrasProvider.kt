/*
 * Supplies CreationExtras for a lazily resolved ViewModel owner, preferring the caller's producer,
 * then the owner's defaults, then an empty set.
 */
package com.app.lulu.view.ui.account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a null result both fall through to the owner's defaults.
        val maybeExtras = extrasProducer?.invoke()
        if (maybeExtras != null) {
            return maybeExtras
        } else {
            // Reading the Lazy value runs the owner producer on first use only.
            val maybeHasDefault = ownerDelegate.value
            if (maybeHasDefault is HasDefaultViewModelProviderFactory) {
                return maybeHasDefault.defaultViewModelCreationExtras
            } else {
                return CreationExtras.Empty
            }
        }
    }
}
