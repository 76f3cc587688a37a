/*
 * Dismisses the held AlertDialog whenever invoked, ignoring the View argument.
 */
package com.app.lulu.view.ui.account

import android.app.AlertDialog
import android.view.View

private class HappinessDismissListener(
    private val messageBox: AlertDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        messageBox.dismiss()
    }
}
