/*
 * Validates and applies a gift card through the view model's cart repository and publishes
 * progress and the outcome into a LiveData scope. It emits loading first, then a success or an
 * error that carries the repository's data and code.
 */
package com.app.lulu.view.ui.payment

import androidx.lifecycle.LiveDataScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.payment.ValidateGiftCardRequest
import com.app.lulu.data.remote.responses.payment.ApplyGiftCardResponse

suspend fun applyGiftCard(
    liveData: LiveDataScope<BaseResult<ApplyGiftCardResponse>>,
    barcode: String,
    cardNumber: String,
    cardPin: String,
    amount: String, model: PaymentViewModel
) {
    liveData.emit(BaseResult.loading())
    val applyGiftCardRequest = ValidateGiftCardRequest(
        barcode = barcode,
        cardNumber = cardNumber,
        cardPin = cardPin,
        amount = amount
    )
    // The request passes on the four inputs as given, without trimming or checks, and any
    // exception from the repository call is not caught here.
    when (val response = model.cartRepository.applyGiftCard(applyGiftCardRequest)) {
        is ResultWrapper.Success -> {
            liveData.emit(BaseResult.success(response.data, response.code))
        }
        is ResultWrapper.Failure -> {
            liveData.emit(BaseResult.error(response.message, response.data, response.code))
        }
    }
}
