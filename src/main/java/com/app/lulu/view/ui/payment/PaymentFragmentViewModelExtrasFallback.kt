/*
 * Resolves view-model creation extras in three steps. It first uses the caller's producer if that
 * yields a value. It then tries the default extras of the lazily created owner, when that owner
 * provides a default factory. Otherwise it returns CreationExtras.Empty.
 */
package com.app.lulu.view.ui.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class PaymentFragmentViewModelExtrasFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        val defaultProvider = owner as? HasDefaultViewModelProviderFactory
        return defaultProvider?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
