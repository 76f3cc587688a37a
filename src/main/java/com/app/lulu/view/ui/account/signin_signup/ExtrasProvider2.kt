/*
 * Resolves the CreationExtras for a ViewModel, using the optional producer before the owner's
 * defaults.
 */
package com.app.lulu.view.ui.account.signin_signup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider2 (
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // When extrasProducer is null, this reads ownerDelegate.value and uses its default extras
        // only if it implements HasDefaultViewModelProviderFactory. Otherwise it returns
        // CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
