/*
 * Casts whatever the producer returns to ViewModelStoreOwner; a null or any other type throws at
 * this point.
 */
package com.app.lulu.view.ui.payment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }

}
