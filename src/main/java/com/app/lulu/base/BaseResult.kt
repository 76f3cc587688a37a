package com.app.lulu.base

/**
 * What a view model hands to its screen: a status, the data (on success, or the decoded error
 * body on error), the message and the HTTP code.
 */
open class BaseResult<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val code: Int
) {
    enum class Status { SUCCESS, ERROR, LOADING, NETWORK_ERROR, FAIL }

    class Success<out T>(data: T?, code: Int) : BaseResult<T>(Status.SUCCESS, data, null, code)
    class Error<out T>(status: Status, message: String?, data: T?, code: Int) : BaseResult<T>(status, data, message, code)
    class Loading<out T>(data: T?) : BaseResult<T>(Status.LOADING, data, null, 0)

    override fun toString() = "BaseResult(status=$status, data=$data, message=$message, code=$code)"

    companion object {
        fun <T> success(data: T?, code: Int = 0): BaseResult<T> = Success(data, code)

        fun <T> error(message: String?, data: T? = null, code: Int = 0): BaseResult<T> =
            Error(Status.ERROR, message, data, code)

        fun <T> loading(data: T? = null): BaseResult<T> = Loading(data)
    }
}
