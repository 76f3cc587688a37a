/*
 * Function object giving the owner's ViewModelStore; reading ownerDelegate.value resolves the
 * owner on first use and reuses it after.
 */
package com.app.lulu.view.ui.account.otp

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OTPFragmentViewModelStore8(ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke(): androidx.lifecycle.ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner> = ownerDelegate
}
