/*
 * Shows a snackbar saying the phone number is not verified and waits 300 ms before navigating. It
 * then opens the add-new-address screen with the current shipping address and its id, either of
 * which may be null, plus a source-screen name and a request tag.
 */
package com.app.lulu.view.ui.cart.complete_order

import com.app.lulu.R
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.showInfoSnackBar
import kotlinx.coroutines.delay

internal suspend fun CompleteOrderFragment.navigateToAddNewAddressAfterDelay() {
    binding.root.showInfoSnackBar(
        getString(R.string.phone_number_not_verified)
    )
    delay(300L)
    safeNavigate(
        CompleteOrderFragmentDirections.actionCompleteOrderFragmentToAddNewAddressFragment(
            viewModel.shippingAddressModel.value?.id,
            viewModel.shippingAddressModel.value,
            "CompleteOrderFragment",
            "REQUIRE_SHIPPING_ADDRESS"
        )
    )
}
