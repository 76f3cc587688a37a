/*
 * Adapts a (String) -> Unit error callback so each message is shown as an error snackbar on the
 * captured View.
 */
package com.app.lulu.view.ui.account.otp

import android.view.View
import com.app.lulu.utils.showErrorSnackBar

internal class OTPFragmentUserLoginErrorRef(view: View) : (String) -> Unit {
    override operator fun invoke(errorStr: String) {
        view.showErrorSnackBar(errorStr)
    }

    private val view: View = view
}
