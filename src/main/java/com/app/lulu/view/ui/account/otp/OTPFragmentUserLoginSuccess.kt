package com.app.lulu.view.ui.account.otp

/**
 * Steps run in order, and a throwing step stops the later ones.
 */
internal suspend fun OTPFragment.userLoginSuccess(it: String) {
        createOrGetCart()
        viewModel.logSignInEvent(it)
        mainViewModel.createContactPayload()
    }
