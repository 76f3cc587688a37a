/*
 * Builds a token request from a saved TapPay card response and asks the cart repository for a BIN
 * promotion, reporting progress through a LiveData scope. Loading is emitted first, then a success
 * or error result taken from the repository's answer.
 */
package com.app.lulu.view.ui.payment

import androidx.lifecycle.LiveDataScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.payment.TapPaySavedCardResponse
import com.app.lulu.data.models.tap_pay.TapPayTokenRequest
import com.app.lulu.data.remote.responses.cart.CartApi
import com.google.gson.Gson
import timber.log.Timber

suspend fun PaymentViewModel.tapPayBinPromotionByTokenForSavedCard(
    scope: LiveDataScope<BaseResult<CartApi.CartApiResponse>>,
    token: TapPaySavedCardResponse
) {
    scope.emit(BaseResult.loading())

    try {
        // Nullable strings go through toString, so a missing brand or fingerprint is sent as the
        // text "null" instead of failing. Expiry month, expiry year and created use !!, so a
        // missing card or any of these values throws and ends in the catch. live_mode and used are
        // compared with true, so null becomes false.
        val data = TapPayTokenRequest(
            TapPayTokenRequest.Card(
                brand = token.card?.brand.toString(),
                customer = "",
                expMonth = token.card?.exp_month!!,
                expYear = token.card?.exp_year!!,
                fingerprint = token.card?.fingerprint.toString(),
                firstSix = token.card?.first_six.toString(),
                funding = token.card?.funding.toString(),
                id = token.card?.id.toString(),
                lastFour = token.card?.last_four.toString(),
                name = token.card?.name.toString(),
                objectX = token.card?.obj.toString(),
                scheme = ""
            ),
            clientIp = "",
            created = token.created!!,
            id = token.id.toString(),
            liveMode = token.live_mode == true,
            objectX = token.obj.toString(),
            type = token.type.toString(),
            used = token.used == true
        )
        // The request carries the card token, so its body is kept out of the log
        Timber.e("pass data")
        // Only Success and Failure emit; any other result leaves loading as the last value the
        // observer sees.
        when (val response = cartRepository.binPromotionByToken(data)) {
            is ResultWrapper.Success -> {
                // Both branches pass the repository's code through unchanged, and failure also
                // keeps its message and body.
                Timber.e("Success:${Gson().toJson(response.data)}")
                scope.emit(
                    BaseResult.success(
                        data = response.data,
                        code = response.code
                    )
                )
            }

            is ResultWrapper.Failure -> {
                Timber.e("Failure:${Gson().toJson(response.data)}")
                scope.emit(
                    BaseResult.error(
                        message = response.message,
                        data = response.data,
                        code = response.code
                    )
                )
            }

            else -> {}
        }
    } catch (e: Exception) {
        // Any exception, including one from building the request, is logged, and an error result
        // follows loading.
        Timber.e("exception:${e.stackTraceToString()}")
        // This error has no message, data or code, unlike a repository failure.
        scope.emit(BaseResult.error(null))
    }
}
