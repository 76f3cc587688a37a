/*
 * Adapts a View into a function that shows each message it receives as an error snackbar.
 */
package com.app.lulu.view.ui.account.signin_signup

import android.view.View

import com.app.lulu.utils.showErrorSnackBar

private class ShowErrorSnackBarReference(private val view: View) : (String) -> Unit {
    override fun invoke(message: String) {
        run { view.showErrorSnackBar(message) }
    }
}
