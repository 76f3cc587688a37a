/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner as a function object, with the
 * Fragment supplying the fallback.
 */
package com.app.lulu.view.ui.account.otp

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OTPFragmentViewModelFactory5(
    fragment: Fragment,
    ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    // Uses the owner's default factory, falling back to the fragment's own.
    override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // The let yields null for owners that don't implement HasDefaultViewModelProviderFactory,
        // and the elvis then substitutes the fragment's default factory, so a factory is always
        // returned.
        return ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else {
                null
            }
        } ?: fragment.defaultViewModelProviderFactory
    }

    private val fragment: Fragment = fragment
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner> = ownerDelegate
}
