/*
 * Supplies ViewModel creation extras, preferring a given producer, then the lazily resolved
 * owner's defaults, else an empty set.
 */
package com.app.lulu.view.ui.cart.complete_order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate : Lazy<ViewModelStoreOwner> ) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value creates the owner on first use; an owner without a default
        // factory gets CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }

}
