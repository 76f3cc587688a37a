/*
 * When run, sets a view's layout height to the phone number field's current height.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.view.View

class PhoneNumberHeightRunnable(private val view: View, private val fragment: SignUpFragment): Runnable {
    override fun run() {
        view.layoutParams.height =  fragment.binding.etPhoneNumber.height
    }
}
