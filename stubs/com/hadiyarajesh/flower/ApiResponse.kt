// Stand-in for the flower library (not served by any registry): ApiResponse, written from its callers.
package com.hadiyarajesh.flower

import retrofit2.Response

sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(error.message ?: "Unknown error", 0)

        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (!response.isSuccessful) {
                val msg = response.errorBody()?.string()
                val errorMessage = if (msg.isNullOrEmpty()) response.message() else msg
                return ApiErrorResponse(errorMessage ?: "Unknown error", response.code())
            }
            val body = response.body()
            // A 204 or a null body still counts as success here, where flower answers
            // ApiEmptyResponse.
            return ApiSuccessResponse(body)
        }
    }
}

data class ApiSuccessResponse<T>(val body: T?) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String, val statusCode: Int) : ApiResponse<T>()
