/*
 * After login succeeds, creates or gets the cart, logs the sign-in for customerId, then builds the
 * contact payload, in that order.
 */
package com.app.lulu.view.ui.account.otp

internal suspend fun OTPFragment.userLoginSuccess(customerId: String) {
        createOrGetCart()
        viewModel.logSignInEvent(customerId)
        mainViewModel.createContactPayload()
    }
