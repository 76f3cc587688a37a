/*
 * Loads loyalty transactions page by page for Paging 3, calling the account API with the site and
 * language read from preferences. Each load turns the HTTP response, or a thrown exception, into a
 * ResultWrapper. Success becomes a forward-only page, and Failure becomes a LoadResult.Error
 * carrying only the message.
 */
package com.app.lulu.view.ui.happinessid.happinessdetails.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.responses.account.LoyaltyHistoryResponseModel
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class LoyaltyHistoryPagingSource(val api: AccountApis, val preferences: AppPreferences):PagingSource<Int, LoyaltyHistoryResponseModel.Transaction>(){

    /**
     * A refresh always restarts from a null key, which load turns into page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, LoyaltyHistoryResponseModel.Transaction>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LoyaltyHistoryResponseModel.Transaction> {
        // A null key means a first load or a refresh, so numbering starts at 1.
        val page = params.key ?: 1
        // Stays 0 until a response arrives, so if a later step such as decoding the error body
        // throws, the catch still reports the HTTP status.
        var code = 0
        val res: ResultWrapper<LoyaltyHistoryResponseModel> = try {
            // The temporary site wins over the saved one, and "lulu-ae" applies only when both are
            // null. Language falls back to "en".
            val response = api.getLoyaltyHistory(
                "lulucommercewebservices/v2",
                preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae",
                page,
                preferences.selectedLanguage ?: "en"
            )
            code = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else if (!response.isSuccessful) {
                // Token endpoint errors are decoded with the default Json configuration
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val errorBody = response.errorBody()?.string()
                        val errorResponse = Json.decodeFromString<LoyaltyHistoryResponseModel>(errorBody!!)
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                } else if (response.errorBody() == null) {
                    ResultWrapper.Failure(response.message(), null, response.code())
                } else {
                    val errorBody = response.errorBody()?.string()
                    // With ignoreUnknownKeys, extra fields in the error body do not make decoding
                    // fail.
                    val format = Json { ignoreUnknownKeys = true }
                    val errorResponse = format.decodeFromString<LoyaltyHistoryResponseModel>(errorBody!!)
                    ResultWrapper.Failure(response.message(), errorResponse, response.code())
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                // Code 0 marks a host lookup failure rather than an HTTP status.
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
        return when (res) {
            is ResultWrapper.Success -> {
                val transactions = res.data?.transactions ?: emptyList()
                val totalPages = res.data?.totalPages

                // Example: page 2 of 3 with rows gives key 3, while page 3 gives null. An empty
                // page or a missing totalPages also ends paging.
                val nextKey = if (totalPages != null && page < totalPages && transactions.isNotEmpty()) {
                    page + 1
                } else {
                    null
                }
                // The previous key is always null because loading only moves forward from page 1.
                LoadResult.Page(transactions, null, nextKey)
            }
            is ResultWrapper.Failure -> {
                LoadResult.Error(Exception(res.message))
            }
            // Loading never comes out of the call above; it ends paging with an empty page.
            else -> LoadResult.Page(emptyList(), null, null)
        }
    }


}
