/*
 * Reports a failed order placement and then leaves the payment screen. This must be called from a
 * coroutine.
 */
package com.app.lulu.view.ui.payment

import androidx.navigation.fragment.findNavController
import com.app.lulu.R
import com.app.lulu.utils.hideKeyboard
import com.app.lulu.utils.showErrorSnackBar
import kotlinx.coroutines.delay

internal suspend fun PaymentFragment.showPlaceOrderErrorAndGoBack() {
    hideKeyboard()
    binding.root.showErrorSnackBar(getString(R.string.fragment_payment_error_placing_order))
    // The 1000 ms pause leaves the snackbar visible before the screen is popped. If the coroutine
    // is cancelled during the delay, the back navigation does not happen.
    delay(1000)
    findNavController().popBackStack()
}
