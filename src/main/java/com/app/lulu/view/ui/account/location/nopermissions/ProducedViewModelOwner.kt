package com.app.lulu.view.ui.account.location.nopermissions

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwner provider function.
 *
 * Returns the owner produced by applying the producer function.
 */
class ProducedViewModelOwner(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    /**
     * Calls the producer on every invocation; no result is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
