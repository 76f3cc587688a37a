/*
 * Charges a saved TapPay card through the cart repository and reports progress to a LiveData scope
 * as loading, then success or error. The saved-card response is copied into a TapPayTokenRequest
 * and sent, and the returned ResultWrapper is mapped to a BaseResult. Any exception along the way,
 * including a missing required field, ends as a single error emission.
 */
package com.app.lulu.view.ui.payment

import androidx.lifecycle.LiveDataScope

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.payment.TapPaySavedCardResponse
import com.app.lulu.data.models.tap_pay.TapPayTokenRequest
import com.app.lulu.data.remote.responses.tap_pay.ChargeApi
import com.google.gson.Gson

import timber.log.Timber

internal suspend fun PaymentViewModel.tapPayChargeByTokenSavedCard(
    emit: LiveDataScope<BaseResult<ChargeApi.ChargeByTokenResponse?>>,
    tapPaySavedCardResponse: TapPaySavedCardResponse
) {
    // Loading is emitted before any work, so observers see progress even when building the request
    // throws.
    emit.emit(BaseResult.loading())
    try {
        // exp_month and exp_year are forced non-null here, so a missing card or expiry throws, and
        // the catch below turns that into error(null).
        val card = TapPayTokenRequest.Card(
            tapPaySavedCardResponse.card?.brand.toString(),
            "",
            tapPaySavedCardResponse.card?.exp_month!!,
            tapPaySavedCardResponse.card?.exp_year!!,
            tapPaySavedCardResponse.card?.fingerprint.toString(),
            tapPaySavedCardResponse.card?.first_six.toString(),
            tapPaySavedCardResponse.card?.funding.toString(),
            tapPaySavedCardResponse.card?.id.toString(),
            tapPaySavedCardResponse.card?.last_four.toString(),
            tapPaySavedCardResponse.card?.name.toString(),
            tapPaySavedCardResponse.card?.obj.toString(),
            "",
        )
        // live_mode and used are compared with true, so a null flag is sent as false, while
        // created must be present.
        val request = TapPayTokenRequest(
            card,
            "",
            tapPaySavedCardResponse.created!!.toLong(),
            tapPaySavedCardResponse.id.toString(),
            tapPaySavedCardResponse.live_mode == true,
            tapPaySavedCardResponse.obj.toString(),
            tapPaySavedCardResponse.type.toString(),
            tapPaySavedCardResponse.used == true,
        )
        // The request carries the saved card's token and card details, so it is not logged
        Timber.e("pass data charge")
        when (val result = cartRepository.chargeByTokenTapPaySavedCard(request)) {
            is ResultWrapper.Success -> {
                Timber.e("Success charge:${Gson().toJson(result.data)}")
                val data = result.data
                emit.emit(BaseResult.success(data, result.code))
            }
            is ResultWrapper.Failure -> {
                Timber.e("Failure charge:${Gson().toJson(result.data)}")
                emit.emit(BaseResult.error(result.message, result.data, result.code))
            }
        }
    } catch (e: Exception) {
        Timber.e("exception:${e.stackTraceToString()}")
        // Neither a message nor a code survives an exception, so observers get only a bare error.
        emit.emit(BaseResult.error(null))
    }
}
