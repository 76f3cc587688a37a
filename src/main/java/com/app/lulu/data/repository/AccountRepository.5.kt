package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.ForgotPasswordApi.ForgotPasswordResponse
import com.app.lulu.data.remote.responses.account.ResetPasswordApi.ResetPasswordRequest
import com.app.lulu.data.remote.responses.account.ResetPasswordApi.ResetPasswordResponse
import com.app.lulu.data.remote.responses.account.ValidateEmailIdApi.ValidateEmailIdResponse
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import retrofit2.Response
import timber.log.Timber

/**
 * Wraps the account endpoints so that callers always get a ResultWrapper with an HTTP status code
 * and never an exception.
 */
class AccountRepository(private val preferencesHandler: AppPreferences,private val accountApis: AccountApis) {

    // Configuration for decoding error bodies of endpoints other than the token endpoint
    private val safeApiCallErrorResponse: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
    }

    /**
     * Checks an email address for login against the currently chosen site and language. Network
     * and parsing errors come back as a Failure.
     */
    suspend fun validateEmailIdForLogin(emailId: String): ResultWrapper<ValidateEmailIdResponse?> {
        // Stays 0 until the HTTP response arrives, so a failure before any response reports 0,
        // while a failure after it (such as a decode error) keeps the real HTTP code.
        var statusCode = 0
        try {
            // Site id precedence is the temporary selection, then the saved selection, then
            // "lulu-ae", so an unfinished site switch still targets the site being chosen.
            val tempSelectedSiteId = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val selectedLanguage =
                preferencesHandler.getSelectedLanguage() ?: "en"

            val response = accountApis.validateEmailIdForLogin(
                "lulucommercewebservices/v2",
                tempSelectedSiteId,
                emailId,
                selectedLanguage,
            )

            statusCode = response.code()
            if (response.isSuccessful) {
                // A successful response with no body (for example 204) is still a Success, with
                // null data.
                return if (response.body() == null) {
                    ResultWrapper.Success(null, statusCode = statusCode)
                } else {
                    ResultWrapper.Success(response.body(), statusCode = statusCode)
                }
            } else {
                return when {
                    !response.isSuccessful -> {
                        val currentApiEndPoint = response.raw().request.url.toString()
                        // The error body is decoded differently depending on whether the request
                        // URL is the token endpoint, so that URL check alone picks strict or
                        // lenient decoding.
                        if (currentApiEndPoint.contains("authorizationserver/oauth/token")){
                            if (response.errorBody() == null) {
                                ResultWrapper.Failure(response.message(),null,statusCode = statusCode)
                            } else {
                                // Reading the error body consumes it, so it is read once into a
                                // string and decoded from that copy.
                                val errorBody= response.errorBody()?.string()!!
                                // The default Json is strict, so an unknown key in the token error
                                // body throws, and the catch block turns it into the generic
                                // failure with this response's code.
                                val errorResponse= Json.decodeFromString<ValidateEmailIdResponse>(errorBody)
                                ResultWrapper.Failure(response.message(),errorResponse,statusCode = statusCode)
                            }
                        }else{
                            if (response.errorBody() == null) {
                                ResultWrapper.Failure(response.message(),null,statusCode = statusCode)
                            } else {
                                val errorBody= response.errorBody()?.string()!!
                                // Unknown keys are ignored here, so extra fields in the server's
                                // error body still decode into the response type instead of ending
                                // in the generic failure.
                                val errorResponse= Json(builderAction = safeApiCallErrorResponse).decodeFromString<ValidateEmailIdResponse>(errorBody)
                                ResultWrapper.Failure(response.message(),errorResponse,statusCode = statusCode)
                            }
                        }
                    }
                    else -> {
                        ResultWrapper.Failure(
                            response.message(), null, statusCode = statusCode
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Every exception is logged before it is turned into a Failure, so decode errors still
            // show up in the logs.
            Timber.e(e)
            // A host lookup failure means no response was received, so it always reports status 0
            // with a connectivity message; every other exception becomes the generic message.
            return when (e) {
                is UnknownHostException -> {
                    ResultWrapper.Failure(
                        "Please check your internet connection",
                        null,
                        statusCode = 0
                    )
                }
                else -> {
                    ResultWrapper.Failure(
                        "An unknown error has occurred",
                        null,
                        statusCode = statusCode
                    )
                }
            }
        }
    }

    /**
     * Starts a password reset for the given email, with the same site and language fallbacks and
     * error mapping as the login check.
     */
    suspend fun forgotPassword(emailId: String): ResultWrapper<ForgotPasswordResponse?> {
        var statusCode = 0
        try {
            val tempSelectedSiteId = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val selectedLanguage =
                preferencesHandler.getSelectedLanguage() ?: "en"

            val response = accountApis.forgotPassword(
                "lulucommercewebservices/v2",
                tempSelectedSiteId,
                emailId,
                selectedLanguage,
            )

            statusCode = response.code()
            if (response.isSuccessful) {
                return if (response.body() == null) {
                    ResultWrapper.Success(null, statusCode = statusCode)
                } else {
                    ResultWrapper.Success(response.body(), statusCode = statusCode)
                }
            } else {
                return when {
                    !response.isSuccessful -> {
                        val currentApiEndPoint = response.raw().request.url.toString()
                        if (currentApiEndPoint.contains("authorizationserver/oauth/token")){
                            if (response.errorBody() == null) {
                                ResultWrapper.Failure(response.message(),null,statusCode = statusCode)
                            } else {
                                val errorBody= response.errorBody()?.string()!!
                                val errorResponse= Json.decodeFromString<ForgotPasswordResponse>(errorBody)
                                ResultWrapper.Failure(response.message(),errorResponse,statusCode = statusCode)
                            }
                        }else{
                            if (response.errorBody() == null) {
                                ResultWrapper.Failure(response.message(),null,statusCode = statusCode)
                            } else {
                                val errorBody= response.errorBody()?.string()!!
                                val errorResponse= Json(builderAction = safeApiCallErrorResponse).decodeFromString<ForgotPasswordResponse>(errorBody)
                                ResultWrapper.Failure(response.message(),errorResponse,statusCode = statusCode)
                            }
                        }
                    }
                    else -> {
                        ResultWrapper.Failure(
                            response.message(), null, statusCode = statusCode
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> {
                    ResultWrapper.Failure(
                        "Please check your internet connection",
                        null,
                        statusCode = 0
                    )
                }
                else -> {
                    ResultWrapper.Failure(
                        "An unknown error has occurred",
                        null,
                        statusCode = statusCode
                    )
                }
            }
        }
    }


    /**
     * Sends the reset request to the chosen site. The error handling matches the other account
     * calls, and only the response type differs.
     */
    suspend fun resetPassword(request: ResetPasswordRequest):ResultWrapper<ResetPasswordResponse?> {
        var statusCode = 0
        try {
            val tempSelectedSiteId = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val selectedLanguage =
                preferencesHandler.getSelectedLanguage() ?: "en"

            val response = accountApis.resetPassword(
                "lulucommercewebservices/v2",
                tempSelectedSiteId,
                request,
                selectedLanguage,
            )

            statusCode = response.code()
            if (response.isSuccessful) {
                return if (response.body() == null) {
                    ResultWrapper.Success(null, statusCode = statusCode)
                } else {
                    ResultWrapper.Success(response.body(), statusCode = statusCode)
                }
            } else {
                return when {
                    !response.isSuccessful -> {
                        val currentApiEndPoint = response.raw().request.url.toString()
                        if (currentApiEndPoint.contains("authorizationserver/oauth/token")){
                            if (response.errorBody() == null) {
                                ResultWrapper.Failure(response.message(),null,statusCode = statusCode)
                            } else {
                                val errorBody= response.errorBody()?.string()!!
                                val errorResponse= Json.decodeFromString<ResetPasswordResponse>(errorBody)
                                ResultWrapper.Failure(response.message(),errorResponse,statusCode = statusCode)
                            }
                        }else{
                            if (response.errorBody() == null) {
                                ResultWrapper.Failure(response.message(),null,statusCode = statusCode)
                            } else {
                                val errorBody= response.errorBody()?.string()!!
                                val errorResponse= Json(builderAction = safeApiCallErrorResponse).decodeFromString<ResetPasswordResponse>(errorBody)
                                ResultWrapper.Failure(response.message(),errorResponse,statusCode = statusCode)
                            }
                        }
                    }
                    else -> {
                        ResultWrapper.Failure(
                            response.message(), null, statusCode = statusCode
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> {
                    ResultWrapper.Failure(
                        "Please check your internet connection",
                        null,
                        statusCode = 0
                    )
                }
                else -> {
                    ResultWrapper.Failure(
                        "An unknown error has occurred",
                        null,
                        statusCode = statusCode
                    )
                }
            }
        }
    }
}
