/*
 * Runs post-login steps on the sign-up fragment in this order: cart setup, sign-in event logging,
 * contact payload creation.
 */
package com.app.lulu.view.ui.account.signin_signup

internal class UserLoginAction(
    private val fragment: SignUpFragment
){
    fun run(result: String) {
        fragment.createOrGetCart()
        fragment.viewModel.logSignInEvent(result)
        fragment.mainViewModel.createContactPayload()
    }
}
