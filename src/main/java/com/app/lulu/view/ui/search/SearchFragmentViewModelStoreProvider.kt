/*
 * Returns the view-model store of the lazily resolved owner; the first call forces that owner to
 * resolve.
 */
package com.app.lulu.view.ui.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchFragmentViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke():ViewModelStore = ownerDelegate.value.viewModelStore
}
