/*
 * Click listener for the products dialog: it removes non-serviceable products through the
 * complete-order view model when an availability list was given, then dismisses the dialog.
 */
package com.app.lulu.view.ui.payment

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.app.lulu.data.remote.responses.cart.CheckAndExtendReservationsApi

internal class ProductsDialogButtonListener(
    private val availabilities: List<CheckAndExtendReservationsApi.Availability>?,
    private val completeOrderProductsDialog: AlertDialog,
    private val fragment: PaymentFragment,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // An empty list still triggers removal; only null skips it.
        if (availabilities != null) {
            fragment.completeOrderViewModel.removeNonServiceableProducts()
        }
        completeOrderProductsDialog.dismiss()
    }
}
