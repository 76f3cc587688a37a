/*
 * Handles the result of validating a gift card read from a barcode. It toggles the loading overlay
 * and, on success, passes the whole result to showGiftAmountLayout.
 */
package com.app.lulu.view.ui.payment

import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.payment.ValidateGiftCardResponse
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar

internal fun PaymentFragment.handleBarcodeCheckResult(result: BaseResult<ValidateGiftCardResponse>) {
    when (result.status) {
        BaseResult.Status.LOADING -> binding.clLoadingUi.show()
        BaseResult.Status.ERROR -> {
            binding.clLoadingUi.hide()
            // The server's message is preferred, and the generic text is used only when the
            // message is null.
            binding.root.showInfoSnackBar(result.message ?: getString(R.string.something_went_wrong))
        }
        BaseResult.Status.SUCCESS -> {
            binding.clLoadingUi.hide()
            showGiftAmountLayout(result)
        }
        else -> {}
    }
}
