package com.app.lulu.view.ui.payment

import com.app.lulu.R
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.showErrorSnackBar

/**
 * Reports a failed order placement but stays on the payment screen.
 */
internal fun PaymentFragment.showPlaceOrderError() {
    hideKeyboard()
    binding.root.showErrorSnackBar(getString(R.string.fragment_payment_error_placing_order))
}
