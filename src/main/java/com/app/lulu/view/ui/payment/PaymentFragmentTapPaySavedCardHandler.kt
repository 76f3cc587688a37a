/*
 * Reacts to the cart-amount result fetched before charging a saved Tap card. Loading shows the
 * spinner, and errors hide it and unlock the back arrow. Success decides between asking the user
 * to accept a lower amount and charging the saved card from the captured response. When the server
 * flags the Tap promotion as over, that decision waits until the promotion-over dialog calls back.
 */
package com.app.lulu.view.ui.payment

import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.payment.TapPaySavedCardResponse
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import timber.log.Timber

/**
 * The saved-card result captured at construction; its data is passed unchanged to whichever dialog
 * or charge path runs.
 */
internal class PaymentFragmentTapPaySavedCardHandler(
    private val fragment: PaymentFragment,
    private val response: BaseResult<TapPaySavedCardResponse>,
) : (BaseResult<CartApi.CartApiResponse>) -> Unit {
    override fun invoke(result: BaseResult<CartApi.CartApiResponse>) {
        when (result.status) {
            BaseResult.Status.SUCCESS -> {
                try {
                    // If data or amountTobePaid is null, the loading UI is hidden and back
                    // navigation is re-enabled.
                    if (result.data?.amountTobePaid == null) {
                        fragment.binding.clLoadingUi.hide()
                        fragment.binding.imgBackArrow.isClickable = true
                    }
                    // Only a non-null amount reaches the branches below.
                    result.data?.amountTobePaid?.let { amount ->
                        if (result.data!!.isTapPayPromotionOver == true) {
                            fragment.binding.clLoadingUi.hide()
                            fragment.showTapPayPromotionOverMessageDialog(
                                {
                                    // Same test as the non-promotion branch, but evaluated only
                                    // when the dialog callback fires, so amountTobePaidFor is read
                                    // at that moment.
                                    if ((amount < fragment.amountTobePaidFor) && (amount != 0.0)) {
                                        Timber.e("tap" + result.data!!.amountTobePaid)
                                        fragment.showUpdateAmountDialogTapPaySavedCard(
                                            result.data!!.amountTobePaid,
                                            response.data
                                        )
                                    } else {
                                        fragment.chargeByTokenTapPaySavedCard(response.data)
                                    }
                                }
                            )
                        } else {
                            // A smaller non-zero server amount asks the user to confirm it: with
                            // amountTobePaidFor 100.0, a server amount of 80.0 opens the dialog,
                            // while 0.0 or 120.0 charges directly.
                            if ((amount < fragment.amountTobePaidFor) && (amount != 0.0)) {
                                fragment.binding.clLoadingUi.hide()
                                Timber.e("tap" + result.data!!.amountTobePaid)
                                fragment.showUpdateAmountDialogTapPaySavedCard(
                                    result.data!!.amountTobePaid,
                                    response.data
                                )
                            } else {
                                // Unlike the dialog path, this path does not hide the loading UI
                                // before charging.
                                fragment.chargeByTokenTapPaySavedCard(response.data)
                                Timber.e("tap tap456")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions in the success path are logged and not rethrown, and the loading
                    // UI and back arrow are not touched here.
                    Timber.e(e.stackTraceToString())
                }
            }

            BaseResult.Status.LOADING -> fragment.binding.clLoadingUi.show()

            // Errors return the screen to an interactive state without retrying.
            BaseResult.Status.ERROR -> {
                fragment.binding.clLoadingUi.hide()
                fragment.binding.imgBackArrow.isClickable = true
            }

            else -> {
                //Do nothing
            }
        }

    }
}
