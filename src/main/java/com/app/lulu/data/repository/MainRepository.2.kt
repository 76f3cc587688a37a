package com.app.lulu.data.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.database.dao.SearchDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.product_lists.PlpItem
import com.app.lulu.data.remote.apis.FlixApis
import com.app.lulu.data.remote.apis.LoadBeeApis
import com.app.lulu.data.remote.apis.MainApis
import com.app.lulu.data.remote.responses.barcode.BarCodeApi
import com.app.lulu.data.remote.responses.search.SearchEntryModel
import com.app.lulu.data.remote.responses.search.search_result_api.SearchResultApiModel
import com.app.lulu.view.ui.product_list.paging.ProductListPagingSource
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * This class wraps the remote search, barcode and product-list calls in ResultWrapper, and keeps
 * search history in the local database.
 */
class MainRepository @Inject constructor(
    private val api: MainApis,
    private val searchDao: SearchDao,
    internal val preferencesHandler: AppPreferences,
    private val flixApis: FlixApis,
    private val loadBees: LoadBeeApis,
    @ApplicationContext private val context: Context,
    private val appCacheDao: AppCacheDao,
) {

    /**
     * Only names of length zero are skipped, so a name of spaces is still stored.
     */
    suspend fun insertSearchEntry(entry: SearchEntryModel) {
        if (entry.name.isNotEmpty()) {
            searchDao.insertSearchEntry(entry)
        }
    }

    fun getSearchEntry(): Flow<List<SearchEntryModel>> {
        return searchDao.getSearchEntry()
    }

    suspend fun getSearchResult(term: String): ResultWrapper<SearchResultApiModel?> {
        var responseCode = 0
        return try {
            // The temporary site id takes precedence over the selected one, and "lulu-ae" is used
            // when both are null. The language falls back to "en".
            val response = api.getSearchResult(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae",
                term,
                acceptLanguage = preferencesHandler.selectedLanguage ?: "en"
            )
            // The status code is kept before the body is parsed, so an exception while decoding
            // the error body still reports this HTTP code from the catch block.
            responseCode = response.code()
            if (response.isSuccessful) {
                return ResultWrapper.Success(
                    response.body() ?: null,
                    response.code()
                )
            }
            if (!response.isSuccessful) {
                var response1: SearchResultApiModel? = null
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() != null) {
                        response1 = Json.decodeFromString<SearchResultApiModel>(
                            response.errorBody()?.string()!!,
                        )
                    }
                    return ResultWrapper.Failure(
                        response.message(),
                        response = response1,
                        code = response.code()
                    )
                } else {
                    if (response.errorBody() != null) {
                        // Unknown keys are ignored here, while the token-URL branch uses the
                        // default Json, which throws on unknown keys and ends in "An unknown error
                        // has occurred".
                        response1 = Json {
                            ignoreUnknownKeys = true
                        }.decodeFromString<SearchResultApiModel>(response.errorBody()?.string()!!)
                    }
                    return ResultWrapper.Failure(
                        response.message(),
                        response = response1,
                        code = response.code()
                    )
                }
            } else {
                return ResultWrapper.Failure(
                    response.message(),
                    null,
                    responseCode
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            // With no host resolution there is no HTTP response, so the code is 0 and the message
            // asks the user to check the connection.
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    responseCode
                )
            }
        }
    }

    /**
     * This follows the same request, status and error-body handling as getSearchResult, with the
     * barcode as the term.
     */
    suspend fun getBarCodeData(barCode: String): ResultWrapper<BarCodeApi.BarCodeApiResponse?> {
        var responseCode = 0
        return try {
            val response = api.getBarCodeData(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae",
                barCode,
                acceptLanguage = preferencesHandler.selectedLanguage ?: "en"
            )
            responseCode = response.code()
            if (response.isSuccessful) {
                return ResultWrapper.Success(
                    response.body() ?: null,
                    response.code()
                )
            }
            if (!response.isSuccessful) {
                var response1: BarCodeApi.BarCodeApiResponse? = null
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() != null) {
                        response1 = Json.decodeFromString<BarCodeApi.BarCodeApiResponse>(
                            response.errorBody()?.string()!!,
                        )
                    }
                    return ResultWrapper.Failure(
                        response.message(),
                        response = response1,
                        code = response.code()
                    )
                } else {
                    if (response.errorBody() != null) {
                        response1 = Json {
                            ignoreUnknownKeys = true
                        }.decodeFromString<BarCodeApi.BarCodeApiResponse>(response.errorBody()?.string()!!)
                    }
                    return ResultWrapper.Failure(
                        response.message(),
                        response = response1,
                        code = response.code()
                    )
                }
            } else {
                return ResultWrapper.Failure(
                    response.message(),
                    null,
                    responseCode
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    responseCode
                )
            }
        }
    }

    /**
     * This paging state is held per repository instance and shared by every getProducts flow it
     * creates.
     */
    private var shouldLog = false
    private var query: String = ""

    /**
     * shouldLog is true only when the query differs from the previous one: setting "milk" then
     * "milk" gives false the second time, and "milk" then "bread" gives true.
     */
    fun setProductListQuery(query: String) {
        shouldLog = this.query != query
        this.query = query
    }

    /**
     * Each new PagingSource reads query and shouldLog at creation time, so setProductListQuery
     * must be called before the pager creates or refreshes its source.
     */
    fun getProducts(): Flow<PagingData<PlpItem>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                initialLoadSize = 20
            ),
            pagingSourceFactory = {
                ProductListPagingSource(
                    api,
                    query = query,
                    preferencesHandler,
                    context,
                    shouldLog
                )
            }
        ).flow
    }

}
