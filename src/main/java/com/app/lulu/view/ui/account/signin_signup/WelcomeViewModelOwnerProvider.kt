/*
 * Calls the producer and casts its result to ViewModelStoreOwner, so a null result or any other
 * type makes the cast throw.
 */
package com.app.lulu.view.ui.account.signin_signup

import androidx.lifecycle.ViewModelStoreOwner

class WelcomeViewModelOwnerProvider(val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
