/*
 * Asks the cart repository to remove a single gift card transaction and relays the result into a
 * LiveData scope: loading first, then a success or an error with the repository's data, message
 * and code.
 */
package com.app.lulu.view.ui.payment

import androidx.lifecycle.LiveDataScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.remote.responses.cart.CartApi

suspend fun removeOneGiftCard(
    liveData: LiveDataScope<BaseResult<CartApi.CartApiResponse.GiftCardTransactions>>,
    removeRequest: CartApi.CartApiResponse.GiftCardTransactions?,
    model: PaymentViewModel
) {
    liveData.emit(BaseResult.loading())
    // A new transaction object is built from six fields of removeRequest. When removeRequest is
    // null, all six fields are null and the repository call is still made with that object.
    val response = CartApi.CartApiResponse.GiftCardTransactions(
        cancelAmount = removeRequest?.cancelAmount,
        cardNumber = removeRequest?.cardNumber,
        originalApprovalCode = removeRequest?.originalApprovalCode,
        originalBatchNumber = removeRequest?.originalBatchNumber,
        originalTransactionId = removeRequest?.originalTransactionId,
        transactionEntryCode = removeRequest?.transactionEntryCode
    )
    when (val response = model.cartRepository.removeOneGiftCard(response)) {
        is ResultWrapper.Success -> {
            liveData.emit(BaseResult.success(response.data, response.code))
        }
        is ResultWrapper.Failure -> {
            liveData.emit(BaseResult.error(response.message, response.data, response.code))
        }
    }

}
