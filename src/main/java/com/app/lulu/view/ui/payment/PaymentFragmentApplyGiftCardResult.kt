/*
 * Turns the result of applying a gift card into payment-screen UI changes. LOADING shows the
 * loading overlay, ERROR hides it and shows a snackbar, and SUCCESS branches on the transaction
 * status. An accepted transaction moves on to order confirmation, an error status shows the same
 * snackbar as ERROR, and any other status reloads order details and restores the gift card entry
 * views.
 */
package com.app.lulu.view.ui.payment

import android.view.View
import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.payment.ApplyGiftCardResponse
import com.app.lulu.utils.hide
import com.app.lulu.utils.safeNavigate
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar

internal fun PaymentFragment.handleApplyGiftCardResult(result: BaseResult<ApplyGiftCardResponse>) {
    when (result.status) {
        // The overlay stays up until an ERROR or SUCCESS result arrives for the same request.
        BaseResult.Status.LOADING -> binding.clLoadingUi.show()
        BaseResult.Status.ERROR -> {
            binding.clLoadingUi.hide()
            binding.root.showInfoSnackBar(getString(R.string.fragment_payment_tv_gift_card_error))
        }
        BaseResult.Status.SUCCESS -> {
            binding.clLoadingUi.hide()
            // A null data or null transactionStatus reaches the else branch, because null matches
            // neither string, so it is handled like a partial application.
            result.data?.transactionStatus.run {
                when (this) {
                    "ACCEPTED" -> {
                        // navigate to order confirmation screen
                        safeNavigate(PaymentFragmentDirections.actionPaymentFragmentToOrderConfirmationFragment())
                    }
                    "ERROR" -> {
                        binding.root.showInfoSnackBar(getString(R.string.fragment_payment_tv_gift_card_error))
                    }
                    else -> {
                        // Order details are fetched again so the totals include the applied card,
                        // and the result panel is swapped back for the entry and applied-cards
                        // views.
                        fetchOrderDetails()
                        binding.giftCardCheckResultLayout.visibility = View.GONE
                        binding.giftCardCheckLayout.visibility = View.VISIBLE
                        binding.appliedGiftCardsLayout.visibility = View.VISIBLE
                        binding.view10.visibility = View.VISIBLE
                    }
                }
            }
        }
        else -> {}
    }
}
