/*
 * Chooses creation extras for a view model in order: an explicit producer, then the owner's
 * default extras, then empty extras.
 */
package com.app.lulu.view.ui.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SearchFragmentViewModelExtrasProvider(private val extrasProducer:  (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    /**
     * Reading ownerDelegate.value resolves the lazy owner on first use; an owner that is not
     * HasDefaultViewModelProviderFactory gets CreationExtras.Empty.
     */
    override fun invoke():CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
