/*
 * Builds a token request from a Tap SDK card Token and sends it, with the saveCard flag, to the
 * cart repository's charge call, reporting through a LiveData scope. Loading comes first, then a
 * success or error result mapped from the repository's answer.
 */
package com.app.lulu.view.ui.payment

import androidx.lifecycle.LiveDataScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.tap_pay.TapPayTokenRequest
import com.app.lulu.data.remote.responses.tap_pay.ChargeApi
import com.google.gson.Gson
import company.tap.gosellapi.internal.api.models.Token
import timber.log.Timber

suspend fun PaymentViewModel.tapPayChargeByToken(
    scope: LiveDataScope<BaseResult<ChargeApi.ChargeByTokenResponse>>,
    token: Token,
    saveCard: Boolean
) {
    scope.emit(BaseResult.loading())

    // Unlike the saved-card path, fields are read straight from the Token, with no null checks and
    // no toString on strings. A null card throws here and lands in the catch.
    try {
        // Customer, scheme and client IP are sent as empty strings. Type is sent as the enum
        // constant's name.
        val data = TapPayTokenRequest(
            TapPayTokenRequest.Card(
                brand = token.card.brand.toString(),
                customer = "",
                expMonth = token.card.expirationMonth,
                expYear = token.card.expirationYear,
                fingerprint = token.card.fingerprint,
                firstSix = token.card.firstSix,
                funding = token.card.funding,
                id = token.card.id,
                lastFour = token.card.lastFour,
                name = token.card.name,
                objectX = token.card.`object`,
                scheme = ""
            ),
            clientIp = "",
            created = token.created,
            id = token.id,
            liveMode = token.isLivemode,
            objectX = token.`object`,
            type = token.type.name,
            used = token.isUsed
        )
        // The request carries the card token, so its body is kept out of the log
        Timber.e("pass data charge")
        // saveCard goes only to the repository call and does not change the request body. Only
        // Success and Failure emit, and any other result leaves loading as the final value.
        when (val response = cartRepository.chargeByToken(data, saveCard)) {
            is ResultWrapper.Success -> {
                // A new Gson instance serialises the response body on each call, only for logging.
                Timber.e("Success charge:${Gson().toJson(response.data)}")
                scope.emit(
                    BaseResult.success(
                        data = response.data,
                        code = response.code
                    )
                )
            }

            is ResultWrapper.Failure -> {
                Timber.e("Failure charge:${Gson().toJson(response.data)}")
                // Failure forwards the repository's message, body and code, so all three reach the
                // observer.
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
        // Exceptions are logged, and an error result follows loading.
        Timber.e("exception:${e.stackTraceToString()}")
        // This error carries no message, data or code.
        scope.emit(BaseResult.error(null))
    }
}
