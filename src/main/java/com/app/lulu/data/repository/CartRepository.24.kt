package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.payment.CheckEmirateCardBalanceRequest
import com.app.lulu.data.models.payment.PayByEmirateIdRequest
import com.app.lulu.data.models.payment.PayByEmirateIdResponse
import com.app.lulu.data.models.payment.ValidateEmirateIdRequest
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.payment.CheckEmirateCardBalanceResponse
import com.app.lulu.data.remote.responses.payment.ValidateEmirateIdResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.net.UnknownHostException

// Emirate ID payment calls; each maps the API response to a ResultWrapper.
class CartRepository(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis
) {
    suspend fun validateEmirateId(
        validateEmirateIdRequest: ValidateEmirateIdRequest
    ): ResultWrapper<ValidateEmirateIdResponse> {
        // Stays 0 until a response arrives. A failure before the call therefore reports 0, while a
        // failure while decoding an error body reports the real HTTP status.
        var code = 0
        return try {
            // A temporary site choice takes precedence over the saved one, and "lulu-ae" is used
            // only when neither is set.
            val currentSite =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // With no stored token the call is still made, with an empty string.
            val token = preferencesHandler.userToken ?: ""
            val response = api.validateEmirateId(
                siteId = "lulucommercewebservices/v2",
                currentSite = currentSite,
                token = token,
                validateEmirateIdRequest = validateEmirateIdRequest,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                // This is the URL of the request that produced this response, not necessarily the
                // one first built by the API call.
                val requestUrl = response.raw().request.url
                if (requestUrl.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // Strict decoding means an unknown field throws. The catch below turns
                        // that into the generic failure carrying the HTTP status. The error body
                        // can be read only once.
                        val error = Json.decodeFromString<ValidateEmirateIdResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), error, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // Other error bodies are decoded with a lenient configuration
                        val error = Json { ignoreUnknownKeys = true }.decodeFromString<ValidateEmirateIdResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), error, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A host lookup failure is reported as a connectivity problem with code 0, whatever
            // code holds.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                // Any other exception, including a failed error-body decode, keeps the HTTP status
                // if one was received.
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    suspend fun checkEmirateCardBalance(
        checkEmirateCardBalanceRequest: CheckEmirateCardBalanceRequest
    ): ResultWrapper<CheckEmirateCardBalanceResponse> {
        // Same rule as validateEmirateId: 0 until a response arrives, then the HTTP status.
        var code = 0
        return try {
            val currentSite =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val token = preferencesHandler.userToken ?: ""
            val response = api.checkEmirateCardBalance(
                siteId = "lulucommercewebservices/v2",
                currentSite = currentSite,
                token = token,
                checkEmirateCardBalanceRequest = checkEmirateCardBalanceRequest,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                val requestUrl = response.raw().request.url
                // Token-endpoint errors are decoded strictly, and other errors leniently, as in
                // validateEmirateId.
                if (requestUrl.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val error = Json.decodeFromString<CheckEmirateCardBalanceResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), error, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val error = Json { ignoreUnknownKeys = true }.decodeFromString<CheckEmirateCardBalanceResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), error, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    suspend fun payByEmirateId(
        payByEmirateIdRequest: PayByEmirateIdRequest
    ): ResultWrapper<PayByEmirateIdResponse> {
        // Same rule as validateEmirateId: 0 until a response arrives, then the HTTP status.
        var code = 0
        return try {
            val currentSite =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val token = preferencesHandler.userToken ?: ""
            // With no stored cart the request is sent with an empty cart id rather than skipped.
            val cartId = preferencesHandler.cartId ?: ""
            val response = api.payByEmirateId(
                siteId = "lulucommercewebservices/v2",
                currentSite = currentSite,
                token = token,
                cartId = cartId,
                payByEmirateIdRequest = payByEmirateIdRequest,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                val requestUrl = response.raw().request.url
                // Token-endpoint errors are decoded strictly, and other errors leniently, as in
                // validateEmirateId.
                if (requestUrl.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val error = Json.decodeFromString<PayByEmirateIdResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), error, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val error = Json { ignoreUnknownKeys = true }.decodeFromString<PayByEmirateIdResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), error, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A host lookup failure gives code 0, the same as in the other calls.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }
}
