/*
 * Supplies the CreationExtras for ViewModel creation: the caller's producer wins when it returns
 * non-null, then the owner's default extras, then an empty set.
 */
package com.app.lulu.view.ui.cart.complete_order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Explicitly supplied extras take precedence over the owner's defaults
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is resolved only on this fallback path, not when explicit extras exist.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
