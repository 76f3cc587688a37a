package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.AddFeedbackJson
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.AccountWebViewApi
import com.app.lulu.data.remote.responses.account.GetCountriesApi
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

/**
 * Each call reads site and language from preferences when it runs, so a change there affects the
 * next request only.
 */
class AccountRepository(
    private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis
) {

    suspend fun accountWebViewApi(requiredWebView: String): ResultWrapper<List<AccountWebViewApi.AccountWebviewApiItem>> {
        // Stays 0 until a response arrives, so a throw before that reports code 0. After a
        // response it keeps the HTTP code: a 400 whose error body fails to decode ends as the
        // generic failure with code 400.
        var statusCode = 0
        try {
            // A temporary site choice wins over the saved one, and "lulu-ae" is used when neither
            // is set.
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val lang = preferencesHandler.selectedLanguage ?: "en"
            val response = accountApis.accountWebViewApis(
                baseUrlSuffix = "lulucommercewebservices/v2",
                siteId = siteId,
                requiredWebView = requiredWebView,
                lang = lang,
            )
            statusCode = response.code()
            if (response.isSuccessful) {
                // The body can be null on success, for example with a 204, so Success may carry
                // null.
                return ResultWrapper.Success(response.body(), response.code())
            } else {
                // This is the URL of the request that produced the response, so a call that ended
                // at the token endpoint is recognised here.
                val url = response.raw().request().url()
                // Token endpoint errors are decoded with the default Json configuration
                return if (url.toString().contains("authorizationserver/oauth/token")) {
                    // The error body can be read only once. A missing body gives a Failure with
                    // null data instead of an exception.
                    val rawResponse = response.errorBody()?.string()
                        ?: return ResultWrapper.Failure(response.message(), null, response.code())
                    val data =
                        Json.decodeFromString<List<AccountWebViewApi.AccountWebviewApiItem>>(rawResponse)
                    ResultWrapper.Failure(response.message(), data, response.code())
                } else {
                    val rawResponse =
                        response.errorBody()?.string()
                            ?: return ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            )
                    // Unknown fields are skipped here. The default configuration in the token
                    // branch throws on them, and that throw lands in the catch below.
                    val error =
                        Json { ignoreUnknownKeys = true }.decodeFromString<List<AccountWebViewApi.AccountWebviewApiItem>>(
                            rawResponse
                        )
                    ResultWrapper.Failure(response.message(), error, response.code())
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            // Host lookup failures get the connection message and code 0. Any other exception gets
            // the generic message and the code recorded so far.
            return if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * A missing user id, mobile number or name is sent as an empty string, but feedback is passed
     * through even when null.
     */
    suspend fun submitFeedback(
        feedback: String?,
        userMobileNo: String?,
        userName: String?,
    ): ResultWrapper<ResponseBody> {
        var statusCode = 0
        try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val body =
                AddFeedbackJson(preferencesHandler.userId ?: "", feedback, userMobileNo ?: "", userName ?: "")
            val lang = preferencesHandler.selectedLanguage ?: "en"
            val response = accountApis.submitFeedback(
                baseUrlSuffix = "lulucommercewebservices/v2",
                siteId = siteId,
                body = body,
                lang = lang,
            )
            statusCode = response.code()
            if (response.isSuccessful) {
                return ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request().url()
                // Token endpoint errors are decoded with the default Json configuration
                return if (url.toString().contains("authorizationserver/oauth/token")) {
                    val rawResponse = response.errorBody()?.string()
                        ?: return ResultWrapper.Failure(response.message(), null, response.code())
                    val data =
                        Json.decodeFromString<ResponseBody>(rawResponse)
                    ResultWrapper.Failure(response.message(), data, response.code())
                } else {
                    val rawResponse =
                        response.errorBody()?.string()
                            ?: return ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            )
                    val error =
                        Json { ignoreUnknownKeys = true }.decodeFromString<ResponseBody>(
                            rawResponse
                        )
                    ResultWrapper.Failure(response.message(), error, response.code())
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Uses the same success, error-body and exception handling as accountWebViewApi.
     */
    suspend fun getCountries(): ResultWrapper<GetCountriesApi.GetCountriesResponse> {
        var statusCode = 0
        try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val lang = preferencesHandler.selectedLanguage ?: "en"
            val response = accountApis.getCountries(
                baseUrlSuffix = "lulucommercewebservices/v2",
                siteId = siteId,
                lang = lang,
            )
            statusCode = response.code()
            if (response.isSuccessful) {
                return ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request().url()
                // Token endpoint errors are decoded with the default Json configuration
                return if (url.toString().contains("authorizationserver/oauth/token")) {
                    val rawResponse = response.errorBody()?.string()
                        ?: return ResultWrapper.Failure(response.message(), null, response.code())
                    val data =
                        Json.decodeFromString<GetCountriesApi.GetCountriesResponse>(rawResponse)
                    ResultWrapper.Failure(response.message(), data, response.code())
                } else {
                    val rawResponse =
                        response.errorBody()?.string()
                            ?: return ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            )
                    val error =
                        Json { ignoreUnknownKeys = true }.decodeFromString<GetCountriesApi.GetCountriesResponse>(
                            rawResponse
                        )
                    ResultWrapper.Failure(response.message(), error, response.code())
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }
}
