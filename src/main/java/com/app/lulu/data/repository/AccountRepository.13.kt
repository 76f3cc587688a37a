package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.GetCardInfoApiResponse
import com.app.lulu.data.remote.responses.account.GetStoreListApi
import com.app.lulu.data.remote.responses.account.TitlesApi
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Wraps the account endpoints. Each call returns a ResultWrapper instead of throwing, so callers
 * only branch on Success or Failure.
 */
class AccountRepository(
     private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis,
) {

    /**
     * Fetches the store list for the current site and language. Every outcome, including
     * exceptions, ends as a ResultWrapper.
     */
    suspend fun getStoreList(): ResultWrapper<GetStoreListApi.GetStoreListResponse> {
        // Stays 0 until the server answers. Once it is set, a later exception, such as a failed
        // error-body decode, still reports the HTTP status instead of 0.
        var errorCode: Int = 0
        return try {
            // A temporary site choice wins over the saved one, and "lulu-ae" is used only when
            // neither is set. Language likewise falls back to "en".
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val apiResponse =accountApis.getStoreList(
                baseSite = "lulucommercewebservices/v2",
                path = siteId,
                language = preferencesHandler.selectedLanguage ?: "en"
            )
            // This must run before any body parsing below, so the catch block can still report the
            // status if parsing throws.
            errorCode=apiResponse.code()
            when {
                apiResponse.isSuccessful -> {
                    // A 2xx with no body, for example a 204, is still a Success with a null value,
                    // so callers must handle a null value on success.
                    if (apiResponse.body() == null) {
                        ResultWrapper.Success(
                            value = null,
                            successCode = apiResponse.code()
                        )
                    } else {
                        ResultWrapper.Success(
                            value = apiResponse.body(),
                            successCode = apiResponse.code()
                        )
                    }
                }
                !apiResponse.isSuccessful -> {
                    // Failed requests to the OAuth token path are decoded with the default Json,
                    // which throws on any field the model lacks. That exception lands in the catch
                    // block and becomes the generic failure carrying the HTTP code.
                    val error = if (apiResponse.raw().request().url().toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        // errorBody() is null-checked before it is read, because string() consumes
                        // the stream and can be read only once.
                        if (apiResponse.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                errorResponse = null,
                                serverErrorCode = apiResponse.code()
                            )
                        } else {
                            // The error body is parsed with the success model, so only fields
                            // matching that model are kept. Non-JSON or mismatched bodies throw
                            // into the catch block.
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                errorResponse = Json.decodeFromString(
                                    deserializer = GetStoreListApi.GetStoreListResponse.serializer(),
                                    string = apiResponse.errorBody()?.string()!!
                                ),
                                serverErrorCode = apiResponse.code()
                            )
                        }

                    } else {
                        if (apiResponse.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                errorResponse = null,
                                serverErrorCode = apiResponse.code()
                            )
                        } else {
                            // Unknown keys are ignored here, so extra fields in an error body do
                            // not turn the failure into the generic one. Malformed JSON or missing
                            // required fields still do.
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                errorResponse = Json { ignoreUnknownKeys = true }.decodeFromString(
                                    deserializer = GetStoreListApi.GetStoreListResponse.serializer(),
                                    string = apiResponse.errorBody()?.string()!!
                                ),
                                serverErrorCode = apiResponse.code()
                            )
                        }
                    }
                    error
                }
                else -> {
                    ResultWrapper.Failure(
                        message = apiResponse.message(),
                        errorResponse = null,
                        serverErrorCode = apiResponse.code()
                    )
                }
            }
        } catch (exception: Exception) {
            // Every caught exception is logged, including decode failures of error bodies.
            Timber.e(exception)
            // An UnknownHostException, usually meaning no network, reports code 0 with a
            // connection message. Any other exception keeps the last HTTP code seen, or 0 if the
            // server never answered.
            when (exception) {
                is UnknownHostException -> ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    errorResponse = null,
                    serverErrorCode = 0
                )
                else -> ResultWrapper.Failure(
                    message = "An unknown error has occurred",
                    errorResponse = null,
                    serverErrorCode = errorCode
                )
            }
        }
    }
    /**
     * Uses the same site, language and error handling as getStoreList, for the titles list.
     */
    suspend fun getTitles(): ResultWrapper<TitlesApi.TitlesApiResponse> {
        var errorCode: Int = 0
        return try {
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val apiResponse =accountApis.getTitles(
                baseSite = "lulucommercewebservices/v2",
                path = siteId,
                language = preferencesHandler.selectedLanguage ?: "en"
            )
            // This is set before parsing so a decode failure still reports the HTTP status.
            errorCode=apiResponse.code()
            when {
                apiResponse.isSuccessful -> {
                    if (apiResponse.body() == null) {
                        ResultWrapper.Success(
                            value = null,
                            successCode = apiResponse.code()
                        )
                    } else {
                        ResultWrapper.Success(
                            value = apiResponse.body(),
                            successCode = apiResponse.code()
                        )
                    }
                }
                !apiResponse.isSuccessful -> {
                    val error = if (apiResponse.raw().request().url().toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (apiResponse.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                errorResponse = null,
                                serverErrorCode = apiResponse.code()
                            )
                        } else {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                errorResponse = Json.decodeFromString(
                                    deserializer = TitlesApi.TitlesApiResponse.serializer(),
                                    string = apiResponse.errorBody()?.string()!!
                                ),
                                serverErrorCode = apiResponse.code()
                            )
                        }

                    } else {
                        if (apiResponse.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                errorResponse = null,
                                serverErrorCode = apiResponse.code()
                            )
                        } else {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                errorResponse = Json { ignoreUnknownKeys = true }.decodeFromString(
                                    deserializer = TitlesApi.TitlesApiResponse.serializer(),
                                    string = apiResponse.errorBody()?.string()!!
                                ),
                                serverErrorCode = apiResponse.code()
                            )
                        }
                    }
                    error
                }
                else -> {
                    ResultWrapper.Failure(
                        message = apiResponse.message(),
                        errorResponse = null,
                        serverErrorCode = apiResponse.code()
                    )
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            when (exception) {
                is UnknownHostException -> ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    errorResponse = null,
                    serverErrorCode = 0
                )
                else -> ResultWrapper.Failure(
                    message = "An unknown error has occurred",
                    errorResponse = null,
                    serverErrorCode = errorCode
                )
            }
        }
    }
    /**
     * Uses the same flow as getStoreList, but the request also needs the stored user id.
     */
    suspend fun getCardInfo(): ResultWrapper<GetCardInfoApiResponse> {
        var errorCode: Int = 0
        return try {
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // A null userId throws here before any request is sent, so the result is the generic
            // failure with code 0.
            val apiResponse = accountApis.getCardInfo(
                baseSite="lulucommercewebservices/v2",
                path = siteId,
                userId=preferencesHandler.userId!!,
                        language = preferencesHandler.selectedLanguage ?: "en"
                    )
                // This is set before parsing so a decode failure still reports the HTTP status.
                errorCode=apiResponse.code()
            when {
                apiResponse.isSuccessful -> {
                    if (apiResponse.body() == null) {
                        ResultWrapper.Success(
                            value = null,
                            successCode = apiResponse.code()
                        )
                    } else {
                        ResultWrapper.Success(
                            value = apiResponse.body(),
                            successCode = apiResponse.code()
                        )
                    }
                }
                !apiResponse.isSuccessful -> {
                    val error = if (apiResponse.raw().request().url().toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (apiResponse.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                errorResponse = null,
                                serverErrorCode = apiResponse.code()
                            )
                        } else {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                errorResponse = Json.decodeFromString(
                                    deserializer = GetCardInfoApiResponse.serializer(),
                                    string = apiResponse.errorBody()?.string()!!
                                ),
                                serverErrorCode = apiResponse.code()
                            )
                        }

                    } else {
                        if (apiResponse.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                errorResponse = null,
                                serverErrorCode = apiResponse.code()
                            )
                        } else {
                            ResultWrapper.Failure(
                                message = apiResponse.message(),
                                errorResponse = Json { ignoreUnknownKeys = true }.decodeFromString(
                                    deserializer = GetCardInfoApiResponse.serializer(),
                                    string = apiResponse.errorBody()?.string()!!
                                ),
                                serverErrorCode = apiResponse.code()
                            )
                        }
                    }
                    error
                }
                else -> {
                    ResultWrapper.Failure(
                        message = apiResponse.message(),
                        errorResponse = null,
                        serverErrorCode = apiResponse.code()
                    )
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            when (exception) {
                is UnknownHostException -> ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    errorResponse = null,
                    serverErrorCode = 0
                )
                else -> ResultWrapper.Failure(
                    message = "An unknown error has occurred",
                    errorResponse = null,
                    serverErrorCode = errorCode
                )
            }
        }
    }
}
