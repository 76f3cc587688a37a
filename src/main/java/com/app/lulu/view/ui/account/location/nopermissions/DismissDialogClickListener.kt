package com.app.lulu.view.ui.account.location.nopermissions

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Dialog dismiss click listener function.
 *
 * Dismisses the alert dialog when clicked.
 */
internal class DismissDialogClickListener(
    private val dialog: AlertDialog
) : Function1<@ParameterName(name = "view") View, Unit> {

    /**
     * The clicked view is ignored; any click closes the captured dialog.
     */
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
