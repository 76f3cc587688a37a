/*
 * Runs when the products dialog is confirmed; which list was passed decides the action.
 * Non-serviceable products cause the billing and shipping addresses to be sent again. Reservation
 * availabilities make the view model remove non-serviceable products. If both lists are present,
 * both steps run, and the dialog is dismissed in every case.
 */
package com.app.lulu.view.ui.cart.complete_order

import android.view.View
import com.app.lulu.data.remote.responses.cart.CheckAndExtendReservationsApi
import com.app.lulu.data.remote.responses.cart.NonServiceableProductsApi

internal class ProductsDialogConfirmClick(
    private val nonServiceableProducts: List<NonServiceableProductsApi.NonServiceableProductsApiResponse.NonserviceableProduct>?,
    private val availabilities: List<CheckAndExtendReservationsApi.Availability>?,
    private val fragment: CompleteOrderFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (nonServiceableProducts != null) {
            // Both address models and their ids must already be set, or the non-null assertions
            // throw; a null note is sent as an empty string.
            fragment.callSetBillingAndShippingAddressApi(
                fragment.viewModel.shippingAddressModel.value!!.id!!,
                fragment.viewModel.billingAddressModel.value!!.id!!,
                fragment.viewModel.noteInput.value ?: ""
            )
        }
        if (availabilities != null) {
            fragment.viewModel.removeNonServiceableProducts()
        }
        fragment.completeOrderProductsDialog?.dismiss()
    }
}
