/*
 * Reacts to the happiness info request for the payment screen. The loading overlay is shown while
 * loading and hidden on success or error. On success the available money and points are stored in
 * the fragment's view model, and they drive the shown balance and the happiness toggle state.
 */
package com.app.lulu.view.ui.payment

import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.account.GetHappinessInfoApiResponse
import com.app.lulu.utils.hide
import com.app.lulu.utils.show

internal class LuluHappinessInfoCallback(
    private val fragment: PaymentFragment,
    private val luluPointsAppliedAmount: Double?
) : Function1<BaseResult<GetHappinessInfoApiResponse?>, Unit> {
    override fun invoke(result: BaseResult<GetHappinessInfoApiResponse?>) {
        when (result.status) {
            BaseResult.Status.SUCCESS -> {
                fragment.binding.clLoadingUi.hide()
                // Money and points are converted to Double and stored as null when the response or
                // the field is missing.
                fragment.viewModel.availableHappinessMoney =
                    result.data?.availablemoney?.toDouble()
                fragment.viewModel.availableHappinessPoints =
                    result.data?.availablepoints?.toDouble()

                when {
                    (fragment.viewModel.availableHappinessPoints ?: 0.0) > 0.0 -> {
                        // With positive points the raw point count is shown, for example 250.0,
                        // without country price formatting.
                        fragment.binding.txtLuluHappinessRemBalanceAmount.text =
                            fragment.viewModel.availableHappinessPoints.toString()
                        // True only when points were already applied to the order.
                        fragment.viewModel.setLuluHappinessClicked((luluPointsAppliedAmount ?: 0.0) > 0.0)
                    }
                    else -> {
                        // Without points, an already applied amount is shown as a formatted price
                        // and the toggle is set on; otherwise null is passed instead of false.
                        when {
                            (luluPointsAppliedAmount ?: 0.0) > 0.0 -> {
                                fragment.binding.txtLuluHappinessRemBalanceAmount.text =
                                    fragment.mainViewModel.setCountrySpecificPriceFormat(
                                        luluPointsAppliedAmount!!
                                    )
                                fragment.viewModel.setLuluHappinessClicked(true)
                            }
                            else -> {
                                fragment.viewModel.setLuluHappinessClicked(null)
                            }
                        }
                    }
                }
            }
            BaseResult.Status.LOADING -> {
                fragment.binding.clLoadingUi.show()
            }
            // Errors only hide the overlay, and unlike the credit callback no message is shown.
            BaseResult.Status.ERROR -> {
                fragment.binding.clLoadingUi.hide()
            }
            else -> {}
        }
    }
}
