/*
 * Reports a payment result to the backend for two providers through CartRepository. Each call
 * returns a fresh LiveData whose block first emits a loading state. It then emits success or
 * error, depending on which ResultWrapper the repository call returned. The liveData builder runs
 * the block only while the LiveData has an active observer.
 */
package com.app.lulu.view.ui.payment.tamara

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.repository.CartRepository
import com.google.gson.Gson
import javax.inject.Inject
import okhttp3.ResponseBody
import timber.log.Timber

class TamaraWebViewViewModel
@Inject constructor(
    val cartRepository: CartRepository,
    val preferences: AppPreferences,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    // The repository call suspends inside the liveData block, so an observer always sees loading
    // before the outcome.
    fun tamaraResponseApi(orderId: String, paymentStatus: String): LiveData<BaseResult<ResponseBody>> = liveData {
        emit(BaseResult.loading()) // Emitting loading state
        when (val result = cartRepository.tamaraResponseApi(orderId, paymentStatus)) {
            is ResultWrapper.Success -> {
                // The response data is serialized with Gson so the full body appears in the log.
                Timber.e("Success charge:" + Gson().toJson(result.data))
                emit(BaseResult.success(result.data, result.code)) // Emitting success state
            }
            is ResultWrapper.Failure -> {
                Timber.e("Failure charge:" + Gson().toJson(result.data))
                // The error state keeps the message, the data and the code, so the observer can
                // react to the server's reply and not just to a failure flag.
                emit(BaseResult.error(result.message, result.data, result.code)) // Emitting error state
            }
        }
    }

    // Follows the same flow as tamaraResponseApi, but sends a paymentId to the repository's
    // tabbyResponseApi.
    fun tabbyResponseApi(paymentId: String, paymentStatus: String): LiveData<BaseResult<ResponseBody>> = liveData {
        emit(BaseResult.loading()) // Emitting loading state
        when (val result = cartRepository.tabbyResponseApi(paymentId, paymentStatus)) {
            is ResultWrapper.Success -> {
                Timber.e("Success charge:" + Gson().toJson(result.data))
                emit(BaseResult.success(result.data, result.code)) // Emitting success state
            }
            is ResultWrapper.Failure -> {
                Timber.e("Failure charge:" + Gson().toJson(result.data))
                emit(BaseResult.error(result.message, result.data, result.code)) // Emitting error state
            }
        }
    }
}
