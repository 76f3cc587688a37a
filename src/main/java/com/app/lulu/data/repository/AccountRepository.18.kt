package com.app.lulu.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.GetConsentsResponseModel
import com.app.lulu.data.remote.responses.account.LoyaltyHistoryResponseModel
import com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Each method reads the site and language from preferences at call time, so a changed selection
 * applies to the next request without rebuilding this repository.
 */
class AccountRepository(
    private val preferencesHandler: AppPreferences,
private val accountApis: AccountApis) {
    // Loyalty History
    suspend fun getLoyaltyHistory(pageNumber: Int): ResultWrapper<LoyaltyHistoryResponseModel> {
        // Stays 0 until the call returns. An exception while parsing an error body therefore
        // reports the HTTP code, while a failure before any response reports 0.
        var errorCode = 0
        return try {
            // A temporary site selection wins over the saved one, and "lulu-ae" is used only when
            // neither is set.
            val siteId = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val lang = preferencesHandler.getSelectedLanguage() ?: "en"
            // The page number is passed through unchanged, so callers decide whether paging starts
            // at 0 or 1.
            val response = accountApis.getLoyaltyHistory("lulucommercewebservices/v2",siteId,pageNumber,lang)

            errorCode = response.code()
            if (response.isSuccessful) {
                // A successful response with no body, such as a 204, still counts as success, with
                // null data.
                if (response.body() == null) {
                    return ResultWrapper.Success(null, response.code())
                }
                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                // Token-endpoint errors are decoded strictly, so any unknown field throws. The
                // catch then turns that into the generic message with the HTTP code.
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // The error body stream can be read only once, so it is read into a string
                        // before decoding.
                        val jsonObject = response.errorBody()?.string()!!
                        val errorResponse = Json.decodeFromString<LoyaltyHistoryResponseModel>(jsonObject)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val jsonObject = response.errorBody()?.string()!!
                        // Errors from other endpoints may carry extra fields. Ignoring unknown
                        // keys lets the known ones still decode.
                        val jsonI = Json {
                            ignoreUnknownKeys = true
                        }
                        val errorResponse = jsonI.decodeFromString<LoyaltyHistoryResponseModel>(jsonObject)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A failed host lookup means no network or DNS, so the code is forced to 0 rather than
            // errorCode.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }

    /**
     * Pager calls the factory again for each generation after invalidation, so it must return a
     * fresh source every time. Pages of 3 with an initial load of 3 keep the first request the
     * same size as later ones.
     */
    fun getLoyaltyHistoryPaging(): Flow<PagingData<LoyaltyHistoryResponseModel.Transaction>> = Pager(
        config = PagingConfig(pageSize = 3, initialLoadSize = 3),
        pagingSourceFactory = {
            LoyaltyHistoryPagingSource(
                accountApis,
                preferencesHandler
            )
        }
    ).flow

    //Get Consents
    suspend fun getConsents(): ResultWrapper<GetConsentsResponseModel> {
        // Same flow as getLoyaltyHistory, but decoding into GetConsentsResponseModel.
        var errorCode = 0
        return try {
            val siteId = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val lang = preferencesHandler.getSelectedLanguage() ?: "en"
            val response = accountApis.getConsents("lulucommercewebservices/v2",siteId,lang)

            errorCode = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) {
                    return ResultWrapper.Success(null, response.code())
                }
                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val jsonObject = response.errorBody()?.string()!!
                        val errorResponse = Json.decodeFromString<GetConsentsResponseModel>(jsonObject)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val jsonObject = response.errorBody()?.string()!!
                        val jsonI = Json {
                            ignoreUnknownKeys = true
                        }
                        val errorResponse = jsonI.decodeFromString<GetConsentsResponseModel>(jsonObject)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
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
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }

    //Give Consents
    suspend fun giveConsents(consentTemplateId:String?,version:String?): ResultWrapper<ResponseBody?> {
        // Same flow as getLoyaltyHistory, but the success body is returned raw as a ResponseBody.
        var errorCode = 0
        return try {
            val siteId = preferencesHandler.getTempSelectedSiteId() ?: preferencesHandler.getSelectedSiteId() ?: "lulu-ae"
            val lang = preferencesHandler.getSelectedLanguage() ?: "en"
            val response = accountApis.giveConsents("lulucommercewebservices/v2",siteId,consentTemplateId,version,lang)

            errorCode = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) {
                    return ResultWrapper.Success(null, response.code())
                }
                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val jsonObject = response.errorBody()?.string()!!
                        val errorResponse = Json.decodeFromString<ResponseBody>(jsonObject)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val jsonObject = response.errorBody()?.string()!!
                        val jsonI = Json {
                            ignoreUnknownKeys = true
                        }
                        val errorResponse = jsonI.decodeFromString<ResponseBody>(jsonObject)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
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
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }

}
