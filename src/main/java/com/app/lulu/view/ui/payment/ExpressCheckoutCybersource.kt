/*
 * Starts an express checkout for a stored payment profile through the cart repository and relays
 * the result into a LiveData scope: loading first, then a success or an error with the
 * repository's data, message and code.
 */
package com.app.lulu.view.ui.payment

import androidx.lifecycle.LiveDataScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.cart.ExpressCheckoutCybersourceBody
import com.app.lulu.data.models.payment.CyberSourceModel

suspend fun expressCheckoutCybersource(
    liveData: LiveDataScope<BaseResult<CyberSourceModel>>, paymentProfileId: String, model: PaymentViewModel
) {
    liveData.emit(BaseResult.loading())
    // Only the profile id changes; the boolean and the string passed before it are the same on
    // every call.
    val req = ExpressCheckoutCybersourceBody(true, "CYBERSOURCE", paymentProfileId)
    when (val response = model.cartRepository.expressCheckoutCybersource(req)) {
        is ResultWrapper.Success -> {
            liveData.emit(BaseResult.success(response.data, response.code))
        }
        is ResultWrapper.Failure -> {
            liveData.emit(BaseResult.error(response.message, response.data, response.code))
        }
    }
}
