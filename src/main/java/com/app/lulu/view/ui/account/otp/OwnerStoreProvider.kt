/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call runs the lazy's
 * initializer.
 */
package com.app.lulu.view.ui.account.otp

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class OwnerStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
