/*
 * Forwards every call to the given owner producer, caching nothing, so each invoke runs it again.
 */
package com.app.lulu.view.ui.search

import androidx.lifecycle.ViewModelStoreOwner

class SearchFragmentViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke():ViewModelStoreOwner {return ownerProducer() }
}
