/*
 * Supplies creation extras for a payment view model. A non-null result from the explicit producer
 * wins. Otherwise the default extras of the lazily resolved owner are used, falling back to empty
 * extras when that owner has no default factory.
 */
package com.app.lulu.view.ui.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class PaymentFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        return ownerDelegate.value
            .let { owner -> owner as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
