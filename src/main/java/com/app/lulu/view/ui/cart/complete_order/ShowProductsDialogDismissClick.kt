/*
 * Click handler that closes the products dialog, first removing non-serviceable products when
 * availability data was given.
 */
package com.app.lulu.view.ui.cart.complete_order

import android.view.View

import com.app.lulu.data.remote.responses.cart.CheckAndExtendReservationsApi

internal class ShowProductsDialogDismissClick(
    private val availabilities: List<CheckAndExtendReservationsApi.Availability>?,
    private val fragment: CompleteOrderPickupFragment
) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        if (availabilities != null) {
            fragment.viewModel.removeNonServiceableProducts()
        }
        // When no dialog is held, nothing is dismissed.
        fragment.completeOrderProductsDialog?.dismiss()
    }

}
