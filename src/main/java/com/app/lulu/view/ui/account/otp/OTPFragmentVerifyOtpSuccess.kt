/*
 * Responds to a successful OTP check solely by creating or fetching the cart.
 */
package com.app.lulu.view.ui.account.otp

internal suspend fun OTPFragment.verifyOtpSuccess(it: String) {
        createOrGetCart()
    }
