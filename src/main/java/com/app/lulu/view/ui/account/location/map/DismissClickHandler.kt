/*
 * Click listener that closes the given alert dialog, whichever view was clicked.
 */
package com.app.lulu.view.ui.account.location.map

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class DismissClickHandler(
    private val dialog: AlertDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
