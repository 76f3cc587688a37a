package com.app.lulu.view.ui.account.location.nopermissions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras provider function.
 *
 * Returns extras from the producer, or default extras from the owner if available.
 */
class FragmentCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    /**
     * Producer extras win; a missing producer or a null result falls through to the owner.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let {
                // Owners without default-factory support get CreationExtras.Empty, not the
                // fragment's extras, unlike the factory fallback.
                if (it is HasDefaultViewModelProviderFactory) {
                    it.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
}
