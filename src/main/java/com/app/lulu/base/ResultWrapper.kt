package com.app.lulu.base

/**
 * Outcome of one repository call: the decoded body and HTTP code on success; the HTTP message,
 * the decoded error body (when there is one) and the HTTP code on failure (0 when no response
 * arrived).
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val data: T?, val code: Int = 0) : ResultWrapper<T>()
    data class Failure<out T>(val message: String? = null, val data: T? = null, val code: Int = 0) : ResultWrapper<T>()
}
