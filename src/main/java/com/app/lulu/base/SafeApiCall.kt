package com.app.lulu.base

import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

/**
 * Runs one Retrofit call and wraps its outcome the way the repositories do: the body and code on
 * success, the HTTP message and code otherwise, and a Failure with code 0 when no response came.
 */
suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): ResultWrapper<T> {
    var code = 0
    return try {
        val response = apiCall()
        code = response.code()
        if (response.isSuccessful) ResultWrapper.Success(response.body(), code)
        else ResultWrapper.Failure(response.message(), null, code)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Timber.e(e)
        if (e is UnknownHostException) ResultWrapper.Failure("Please check your internet connection", null, 0)
        else ResultWrapper.Failure("An unknown error has occurred", null, code)
    }
}
