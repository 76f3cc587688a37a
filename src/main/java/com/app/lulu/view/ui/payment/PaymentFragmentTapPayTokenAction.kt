/*
 * On invocation, decides whether a new Tap token is charged directly or first goes to a dialog
 * offering the server's lower amount. The token and save-card choice are passed along either way.
 * Because the amount is fixed at construction, 50.0 against an expected 75.0 opens the dialog,
 * while 0.0 charges.
 */
package com.app.lulu.view.ui.payment

import com.app.lulu.base.BaseResult
import com.app.lulu.data.remote.responses.cart.CartApi
import company.tap.gosellapi.internal.api.models.Token
import timber.log.Timber

internal class PaymentFragmentTapPayTokenAction(
    private val amount: Double,
    private val fragment: PaymentFragment,
    private val response: BaseResult<CartApi.CartApiResponse>,
    private val token: Token,
    private val saveCard: Boolean,
) : () -> Unit {
    override fun invoke() {
        if ((amount < fragment.amountTobePaidFor) && (amount != 0.0)) {
            Timber.e("tap" + response.data!!.amountTobePaid)
            fragment.showUpdateAmountDialog(
                response.data!!.amountTobePaid, token, saveCard
            )
        } else {
            fragment.chargeByToken(token, saveCard)
            Timber.e("tap tap456")
        }
    }
}
