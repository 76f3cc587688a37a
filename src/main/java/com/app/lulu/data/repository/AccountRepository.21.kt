package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.EgyptOfflineStoreResponseModel
import com.app.lulu.data.remote.responses.loyalty.LoyaltyApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Wraps AccountApis calls in ResultWrapper. Each method turns HTTP errors and thrown exceptions
 * into a Failure instead of letting them propagate.
 */
class AccountRepository(
    private val preferencesHandler: AppPreferences,
    private val accountApis: AccountApis

) {

    /**
     * response from api egypt offline stores
     */
    suspend fun getEgyptOfflineStore(): ResultWrapper<EgyptOfflineStoreResponseModel> {
        // Stays 0 until a response arrives. The catch block therefore reports 0 for failures
        // before any response, and the HTTP status for later failures such as an error body that
        // fails to decode.
        var errorCode = 0
        return try {
            // The Egypt site id is fixed here, and the stored site preferences are not consulted.
            val selectedSiteId = "lulu-eg"
            // A null stored language falls back to "en" in the call below.
            val selectedLanguage = preferencesHandler.selectedLanguage
            val response = accountApis.getEgyptOfflineStore(
                baseUrl = "lulucommercewebservices/v2",
                siteId = selectedSiteId,
                lang = selectedLanguage ?: "en"
            )
            errorCode = response.code()
            when {
                response.isSuccessful -> {
                    // A successful response without a body, such as 204, still yields Success with
                    // null data, so callers must accept null.
                    if (response.body() == null) {
                        ResultWrapper.Success(data = null, code = response.code())
                    } else {
                        ResultWrapper.Success(data = response.body(), code = response.code())
                    }
                }
                else -> {
                    // Error bodies from a request URL containing the token path are decoded with
                    // the default Json, which rejects unknown keys. All other error bodies go
                    // through the lenient decoder further down.
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            message = response.message(), error = null, code = response.code()
                        ) else {
                            // string() reads and closes the error body, so it can be read only
                            // once per response.
                            val errorBody =
                                response.errorBody()!!.string()
                            // If the body does not match the model, decoding throws, and the catch
                            // block returns the generic message with the HTTP status kept in
                            // errorCode.
                            val error: EgyptOfflineStoreResponseModel? =
                                Json.decodeFromString(errorBody)
                            ResultWrapper.Failure(
                                message = response.message(),
                                error = error,
                                code = response.code()
                            )
                        }
                    } else {
                        when {
                            response.errorBody() == null -> ResultWrapper.Failure(
                                message = response.message(),
                                error = null,
                                code = response.code()
                            )
                            else -> {
                                val errorBody =
                                    response.errorBody()!!.string()
                                val error: EgyptOfflineStoreResponseModel? =
                                    Json {
                                        // Extra fields in the error JSON are skipped. Missing
                                        // required fields or non-JSON text still throw into the
                                        // catch block.
                                        ignoreUnknownKeys = true
                                    }.decodeFromString(
                                        errorBody
                                    )
                                ResultWrapper.Failure(
                                    message = response.message(),
                                    error = error,
                                    code = response.code()
                                )
                            }
                        }
                    }
                }
            }
        } catch (t: Exception) {
            // Every exception is logged before it is mapped to a Failure.
            Timber.e(t)
            when (t) {
                is UnknownHostException -> {
                    // A failed host lookup is reported as no connectivity, always with code 0.
                    ResultWrapper.Failure(
                        message = "Please check your internet connection",
                        error = null,
                        code = 0
                    )
                }
                else -> {
                    // Any other exception carries errorCode: 0 when no response was received,
                    // otherwise the HTTP status.
                    ResultWrapper.Failure(
                        message = "An unknown error has occurred",
                        error = null,
                        code = errorCode
                    )
                }
            }
        }
    }
    /**
     * response from updating the customer in emarsys
     */
    suspend fun updateCustEmarsys(userId: String?): ResultWrapper<ResponseBody> {
        var errorCode = 0
        return try {

            // Site id precedence is the temporary selection, then the saved one, then "lulu-ae".
            val selectedSiteId =
                preferencesHandler.tempSelectedSiteId ?: (preferencesHandler.selectedSiteId) ?: "lulu-ae"
            // userId is passed through as given, including null.
            val response = accountApis.updateCustEmarsys(
                baseUrl = "lulucommercewebservices/v2",
                siteId = selectedSiteId,
                userId
            )
            // Set before the body is inspected, so a decode failure below still reports this
            // status.
            errorCode = response.code()
            when {
                response.isSuccessful -> {
                    if (response.body() == null) {
                        ResultWrapper.Success(data = null, code = response.code())
                    } else {
                        ResultWrapper.Success(data = response.body(), code = response.code())
                    }
                }
                else -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            message = response.message(), error = null, code = response.code()
                        ) else {
                            val errorBody =
                                response.errorBody()!!.string()
                            val error: ResponseBody? =
                                Json.decodeFromString(errorBody)
                            ResultWrapper.Failure(
                                message = response.message(),
                                error = error,
                                code = response.code()
                            )
                        }
                    } else {
                        when {
                            response.errorBody() == null -> ResultWrapper.Failure(
                                message = response.message(),
                                error = null,
                                code = response.code()
                            )
                            else -> {
                                val errorBody =
                                    response.errorBody()!!.string()
                                val error: ResponseBody? =
                                    Json {
                                        ignoreUnknownKeys = true
                                    }.decodeFromString(
                                        errorBody
                                    )
                                ResultWrapper.Failure(
                                    message = response.message(),
                                    error = error,
                                    code = response.code()
                                )
                            }
                        }
                    }
                }
            }
        } catch (t: Exception) {
            Timber.e(t)
            when (t) {
                is UnknownHostException -> {
                    ResultWrapper.Failure(
                        message = "Please check your internet connection",
                        error = null,
                        code = 0
                    )
                }
                else -> {
                    ResultWrapper.Failure(
                        message = "An unknown error has occurred",
                        error = null,
                        code = errorCode
                    )
                }
            }
        }
    }
    /**
     * Loads loyalty home items for uid using the current site and language. Success and failure
     * are mapped the same way as in the methods above.
     */
    suspend fun getLoyaltyHomeNew(uid: String?): ResultWrapper<List<LoyaltyApi.GetLoyaltyHomeApiResponseItem>> {
        var errorCode = 0
        return try {
            // Same site id precedence as updateCustEmarsys: temporary selection, saved selection,
            // then "lulu-ae".
            val selectedSiteId =
                preferencesHandler.tempSelectedSiteId ?: (preferencesHandler.selectedSiteId) ?: "lulu-ae"

            // A null stored language falls back to "en" in the call below.
            val selectedLanguage = preferencesHandler.selectedLanguage
            // the code parameter is left at its default value
            val response = accountApis.getLoyaltyHomeNew(
                baseUrl = "lulucommercewebservices/v2",
                siteId = selectedSiteId,
                uid = uid,
                lang = selectedLanguage ?: "en"
            )
            errorCode = response.code()
            when {
                response.isSuccessful -> {
                    if (response.body() == null) {
                        ResultWrapper.Success(data = null, code = response.code())
                    } else {
                        ResultWrapper.Success(data = response.body(), code = response.code())
                    }
                }
                else -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            message = response.message(), error = null, code = response.code()
                        ) else {
                            val errorBody =
                                response.errorBody()!!.string()
                            // The declared type is a list, so the error body must be a JSON array
                            // of items, otherwise decoding throws into the catch block.
                            val error: List<LoyaltyApi.GetLoyaltyHomeApiResponseItem>? =
                                Json.decodeFromString(errorBody)
                            ResultWrapper.Failure(
                                message = response.message(),
                                error = error,
                                code = response.code()
                            )
                        }
                    } else {
                        when {
                            response.errorBody() == null -> ResultWrapper.Failure(
                                message = response.message(),
                                error = null,
                                code = response.code()
                            )
                            else -> {
                                val errorBody =
                                    response.errorBody()!!.string()
                                // Unknown keys inside each array item are skipped, but a non-array
                                // body still throws into the catch block.
                                val error: List<LoyaltyApi.GetLoyaltyHomeApiResponseItem>? =
                                    Json {
                                        ignoreUnknownKeys = true
                                    }.decodeFromString(
                                        errorBody
                                    )
                                ResultWrapper.Failure(
                                    message = response.message(),
                                    error = error,
                                    code = response.code()
                                )
                            }
                        }
                    }
                }
            }
        } catch (t: Exception) {
            Timber.e(t)
            when (t) {
                is UnknownHostException -> {
                    ResultWrapper.Failure(
                        message = "Please check your internet connection",
                        error = null,
                        code = 0
                    )
                }
                else -> {
                    ResultWrapper.Failure(
                        message = "An unknown error has occurred",
                        error = null,
                        code = errorCode
                    )
                }
            }
        }
    }
}
