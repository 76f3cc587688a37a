package com.app.lulu.view.ui.account.location.nopermissions

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Alternative ViewModelStoreOwner provider function.
 *
 * Functionally identical to ProducedViewModelOwner - returns the owner
 * produced by applying the producer function.
 */
class ProducedViewModelOwnerAlt(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    /**
     * Delegates to ownerProducer on each call; nothing is cached, so successive calls may return
     * different owners.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
