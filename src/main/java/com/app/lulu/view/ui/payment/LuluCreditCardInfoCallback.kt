/*
 * Handles each state of the credit card info request for the payment screen. While loading it
 * shows the loading overlay. On success it stores the returned id and balance in the fragment's
 * view model, shows the usable balance and sets the credit toggle state. On error it shows a
 * snackbar. The applied amount passed in at construction decides whether the toggle starts on.
 */
package com.app.lulu.view.ui.payment

import com.app.lulu.R
import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.account.GetCardInfoApiResponse
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import com.app.lulu.utils.showInfoSnackBar
import kotlin.math.min

internal class LuluCreditCardInfoCallback(
    private val fragment: PaymentFragment,
    private val luluCreditAppliedAmount: Double?
) : Function1<BaseResult<GetCardInfoApiResponse?>, Unit> {
    override fun invoke(result: BaseResult<GetCardInfoApiResponse?>) {
        when (result.status) {
            BaseResult.Status.SUCCESS -> {
                fragment.binding.clLoadingUi.hide()
                // Both fields become null when the response or its balance is missing, and the
                // checks below treat null as zero.
                fragment.viewModel.luluCreditsId = result.data?.luluCreditsId
                fragment.viewModel.luluCreditValue = result.data?.mainBalance?.value
                when {
                    (fragment.viewModel.luluCreditValue ?: 0.0) > 0.0 -> {
                        // The shown balance is capped at the amount due: with 40.0 due and a 100.0
                        // balance, the text shows 40.0 formatted for the country.
                        fragment.binding.txtLuluCreditRemBalance.text =
                            fragment.mainViewModel.setCountrySpecificPriceFormat(
                                min(
                                    fragment.viewModel.amountToBePaid ?: 0.0,
                                    fragment.viewModel.luluCreditValue ?: 0.0
                                )
                            )
                        // With a positive balance the toggle is on only if some credit is already
                        // applied, and off otherwise.
                        when {
                            (luluCreditAppliedAmount ?: 0.0) > 0.0 -> {
                                fragment.viewModel.setLuluCreditClicked(true)
                            }
                            else -> {
                                fragment.viewModel.setLuluCreditClicked(false)
                            }
                        }
                    }
                    else -> {
                        // With no balance, an already applied amount is shown as a formatted price
                        // and the toggle is set on; otherwise null is passed rather than false.
                        when {
                            (luluCreditAppliedAmount ?: 0.0) > 0.0 -> {
                                fragment.binding.txtLuluCreditRemBalance.text =
                                    fragment.mainViewModel.setCountrySpecificPriceFormat(
                                        luluCreditAppliedAmount!!
                                    )
                                fragment.viewModel.setLuluCreditClicked(true)
                            }
                            else -> {
                                fragment.viewModel.setLuluCreditClicked(null)
                            }
                        }
                    }
                }
            }
            BaseResult.Status.LOADING -> {
                fragment.binding.clLoadingUi.show()
            }
            // Errors hide the overlay and show the gift card error string, while any other status
            // is ignored.
            BaseResult.Status.ERROR -> {
                fragment.binding.clLoadingUi.hide()
                fragment.binding.root.showInfoSnackBar(
                    fragment.getString(R.string.fragment_payment_tv_gift_card_error)
                )
            }
            else -> {}
        }
    }
}
