/*
 * Supplies CreationExtras for building a view model: a non-null result from the producer wins;
 * otherwise the lazy owner's default extras are used when it offers them, and empty extras when it
 * does not.
 */
package com.app.lulu.view.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasSource(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val produced = extrasProducer?.invoke()
        if (produced != null) return produced
        // Without produced extras, use the owner's defaults or empty extras
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
