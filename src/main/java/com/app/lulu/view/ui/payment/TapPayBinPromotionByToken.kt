/*
 * Converts a card token from the goSell SDK into the app's TapPayTokenRequest and posts it to the
 * cart repository's bin promotion call. The cart response is relayed into a LiveData scope as
 * loading, then a success or an error. The conversion and the call both sit in one try block, so
 * an exception becomes an error result instead of reaching the caller.
 */
package com.app.lulu.view.ui.payment

import androidx.lifecycle.LiveDataScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.tap_pay.TapPayTokenRequest
import com.app.lulu.data.remote.responses.cart.CartApi
import com.google.gson.Gson
import company.tap.gosellapi.internal.api.models.Token
import timber.log.Timber

suspend fun tapPayBinPromotionByToken(
    liveData: LiveDataScope<BaseResult<CartApi.CartApiResponse>>,
    token: Token,
    model: PaymentViewModel
) {
    liveData.emit(BaseResult.loading())
    try {
        // Card brand and token type are sent as strings. customer, scheme and clientIp are always sent
        // empty.
        val body = TapPayTokenRequest(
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
            used = token.isUsed,
        )
        when (val response = model.cartRepository.binPromotionByToken(body)) {
            is ResultWrapper.Success -> {
                // Both branches log the response data, serialized with Gson, before emitting it.
                Timber.e("Success:" + Gson().toJson(response.data))
                liveData.emit(BaseResult.success(response.data, response.code))
            }
            is ResultWrapper.Failure -> {
                Timber.e("Failure:" + Gson().toJson(response.data))
                liveData.emit(BaseResult.error(response.message, response.data, response.code))
            }
        }
    } catch (ex: Exception) {
        // Any exception from building the body or the call is logged here, and an error result
        // follows loading.
        Timber.e("exception:" + ex.stackTraceToString())
        // Only null is passed, so the exception text goes to the log but not to observers.
        liveData.emit(BaseResult.error(null))
    }
}
