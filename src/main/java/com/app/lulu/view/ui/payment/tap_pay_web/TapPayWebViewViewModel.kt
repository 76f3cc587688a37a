/*
 * Connects the payment web view to CartRepository. Each of the three functions returns a new
 * coroutine-backed LiveData that first emits a loading state, then exactly one success or error
 * state mapped from the repository's ResultWrapper. Nothing is cached, so every call starts a
 * fresh request once its LiveData gains an active observer. The verify-status call reads its id
 * from SavedStateHandle rather than taking an argument, so that entry needs to be set before
 * observing.
 */
package com.app.lulu.view.ui.payment.tap_pay_web

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.responses.payment.PlaceOrderApiResponse
import com.app.lulu.data.repository.CartRepository
import com.google.gson.Gson

import javax.inject.Inject

import okhttp3.ResponseBody

import timber.log.Timber

class TapPayWebViewViewModel @Inject constructor(
    val cartRepository: CartRepository,
    val preferences: AppPreferences,
    val savedStateHandle:SavedStateHandle
) : ViewModel() {


    fun tapPayChargeByToken(redirectUrl:String) =
        liveData<BaseResult<PlaceOrderApiResponse>> {
            // Loading is emitted before the suspending repository call, so observers can show
            // progress until the single result arrives.
            emit(BaseResult.loading())

            when (val response = cartRepository.placeTapPayOrder(redirectUrl)) {
                is ResultWrapper.Success -> {
                    // Gson serializes the response body only to build this log line.
                    Timber.e("Success charge:" + Gson().toJson(response.data))
                    emit(BaseResult.success(response.data,response.code))
                }
                is ResultWrapper.Failure -> {
                    Timber.e("Failure charge:" + Gson().toJson(response.data))
                    // The error state keeps the failure's data and code next to its message, so
                    // observers can inspect the server body as well as the text.
                    emit(BaseResult.error(response.message,response.data,response.code))
                }
            }
        }

    fun getVerifyStatus() =
        liveData<BaseResult<ResponseBody>> {
            emit(BaseResult.loading())
            // A missing "verifyId" entry becomes an empty string, which is still sent to
            // getVerifyStatus.
            val verifyId:String = savedStateHandle.get<String?>("verifyId")?:""
            when (val response = cartRepository.getVerifyStatus(verifyId)) {
                is ResultWrapper.Success -> {
                    Timber.e("Success charge:" + response.data)
                    emit(BaseResult.success(response.data,response.code))
                }
                is ResultWrapper.Failure -> {
                    Timber.e("Failure charge:")
                    emit(BaseResult.error(response.message,response.data,response.code))
                }
            }
        }

    /**
     * Same loading, success and error flow as tapPayChargeByToken, but through the payment-profile
     * redirect call.
     */
    fun redirectUrlTapPayPaymentProfile(redirectUrl:String) =
        liveData<BaseResult<PlaceOrderApiResponse>> {
            emit(BaseResult.loading())

            when (val response = cartRepository.redirectUrlTapPayPaymentProfile(redirectUrl)) {
                is ResultWrapper.Success -> {
                    Timber.e("Success charge:" + Gson().toJson(response.data))
                    emit(BaseResult.success(response.data,response.code))
                }
                is ResultWrapper.Failure -> {
                    Timber.e("Failure charge:" + Gson().toJson(response.data))
                    emit(BaseResult.error(response.message,response.data,response.code))
                }
            }
        }

}
