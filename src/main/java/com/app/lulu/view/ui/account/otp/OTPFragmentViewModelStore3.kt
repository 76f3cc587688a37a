/*
 * Returns the ViewModelStore of a lazily resolved owner; the first invoke forces the Lazy, so the
 * owner must be available by then.
 */
package com.app.lulu.view.ui.account.otp

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OTPFragmentViewModelStore3(ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke(): androidx.lifecycle.ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner> = ownerDelegate
}
