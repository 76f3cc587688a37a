/*
 * Validates a gift card by sending the barcode, number and PIN to the cart repository's food-card
 * check. It emits loading first, then success or error carrying the server's message, data and
 * code.
 */
package com.app.lulu.view.ui.payment

import androidx.lifecycle.LiveDataScope

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.payment.ValidateGiftCardRequest
import com.app.lulu.data.remote.responses.payment.ValidateGiftCardResponse

internal suspend fun PaymentViewModel.validateGiftCard(
    emit: LiveDataScope<BaseResult<ValidateGiftCardResponse>>, barcode: String,
    cardNumber: String,
    cardPin: String
) {
    emit.emit(BaseResult.loading())
    val request = ValidateGiftCardRequest(
        barcode,
        cardNumber,
        cardPin,
        null,
    )
    // There is no try/catch here, so an exception from this call propagates to the caller's
    // LiveData builder instead of becoming an error emission.
    when (val result = cartRepository.validateFoodCard(request)) {
        is ResultWrapper.Success -> {
            emit.emit(BaseResult.success(result.data, result.code))
        }
        is ResultWrapper.Failure -> {
            emit.emit(BaseResult.error(result.message, result.data, result.code))
        }
    }
}
