/*
 * Supplies CreationExtras for a view model as a function value.
 */
package com.app.lulu.view.ui.account.location.nopermissions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class NoPermissionDeliveryModeFragmentCreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Tries the given producer first, then the owner's default extras if it has a default
        // factory, else Empty; the lazy owner is read only when no producer is given.
        return extrasProducer?.invoke()
                ?: (this.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
