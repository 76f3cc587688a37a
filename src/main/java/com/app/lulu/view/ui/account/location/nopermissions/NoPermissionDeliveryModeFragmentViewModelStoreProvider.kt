/*
 * Hands out the ViewModelStore of a lazily resolved owner as a function value, reading the owner
 * only when invoked.
 */
package com.app.lulu.view.ui.account.location.nopermissions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class NoPermissionDeliveryModeFragmentViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
