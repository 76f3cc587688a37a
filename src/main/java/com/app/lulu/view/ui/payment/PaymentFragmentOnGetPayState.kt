/*
 * Maps a payment state string to the next step.
 */
package com.app.lulu.view.ui.payment

import com.app.lulu.R
import com.app.lulu.utils.showErrorSnackBar

internal fun PaymentFragment.onGetPayState(state: String?) {
    when (state) {
        "SUCCESS", "PAID" -> queryOrderStatus()
        "PAYING" -> println("<<<<<<<<<<<<<<<<<<PAYING>>>>>>>>>>>>>>>>>>>>>>>>>>")
        "FAIL" -> binding.root.showErrorSnackBar(getString(R.string.fragment_payment_payment_failed))
        else -> {
            binding.root.showErrorSnackBar(getString(R.string.fragment_payment_payment_failed))
        }
    }
}
