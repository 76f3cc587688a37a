/*
 * Handles the result of removing a gift card or store credit from the order. It disables checkout
 * and shows the overlay while the request is loading, and re-enables checkout on error or success.
 * On success, a transaction status of "ACCEPTED" or "CANCELLED" counts as removed. Order details
 * are always reloaded afterwards. The isLuluCredits flag chooses between resetting the credit
 * selection and showing a removal message.
 */
package com.app.lulu.view.ui.payment

import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar

internal fun PaymentFragment.handleRemoveCardResult(
    result: BaseResult<CartApi.CartApiResponse.GiftCardTransactions>,
    isLuluCredits: Boolean,
) {
    when (result.status) {
        BaseResult.Status.LOADING -> {
            // Checkout is blocked while the removal is in flight, so an order cannot be placed
            // against totals that are about to change.
            disableCheckoutButton()
            binding.clLoadingUi.show()
        }
        BaseResult.Status.ERROR -> {
            enableCheckOutButton()
            binding.clLoadingUi.hide()
            binding.root.showInfoSnackBar(getString(R.string.fragment_payment_gift_card_unable_to_remove))
        }
        BaseResult.Status.SUCCESS -> {
            // When data or transactionStatus is null, no message is shown, but the steps after
            // this block still run.
            result.data?.transactionStatus?.let { status ->
                if (status == "ACCEPTED" || status == "CANCELLED") {
                    if (isLuluCredits) {
                        viewModel.setLuluCreditClicked(false)
                        refreshFragment()
                    } else {
                        binding.root.showInfoSnackBar(
                            getString(R.string.fragment_payment_gift_card_removed_success)
                        )
                    }
                } else {
                    binding.root.showInfoSnackBar(
                        getString(R.string.fragment_payment_gift_card_unable_to_remove)
                    )
                }
            }
            if (isLuluCredits) {
                viewModel.setLuluCreditClicked(false)
                refreshFragment()
            }
            // This runs for every SUCCESS result, even when removal was refused, so the totals are
            // refreshed and checkout is re-enabled either way.
            fetchOrderDetails()
            enableCheckOutButton()
        }
        else -> {}
    }
}
