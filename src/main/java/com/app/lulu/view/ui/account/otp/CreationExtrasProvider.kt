/*
 * Supplies CreationExtras for a ViewModel. A given producer that returns non-null wins; otherwise
 * the lazily resolved owner's default extras are used, or CreationExtras.Empty when the owner has
 * no default factory.
 */
package com.app.lulu.view.ui.account.otp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: ownerLazy.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)  {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }

            }
    }
}
