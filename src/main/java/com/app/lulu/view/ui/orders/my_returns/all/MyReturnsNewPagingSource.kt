/*
 * Loads the user's return requests one page at a time from the orders API for the Paging library
 * and turns each response into a page of display models or an error. load wraps the network call
 * so that every outcome becomes a ResultWrapper, including thrown exceptions and error bodies, and
 * then maps it to a LoadResult. Site, user and language are read from preferences on every load.
 */
package com.app.lulu.view.ui.orders.my_returns.all

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.OrdersApis

import java.net.UnknownHostException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import timber.log.Timber

class MyReturnsNewPagingSource(
    val api: OrdersApis,
    val preferences: AppPreferences
) : PagingSource<Int, MyReturnsNewModel>() {

    /**
     * Refresh always restarts from page 0 and ignores the scroll position, so the whole list
     * reloads from the top.
     */
    override fun getRefreshKey(state: PagingState<Int, MyReturnsNewModel>): Int? = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyReturnsNewModel> {
        // The first load has a null key, so pages are zero-based.
        val nextPage = params.key ?: 0
        // This is set only once a response arrives. A later exception, such as failing to decode
        // the error body, reports the HTTP code, while a failure before any response reports 0.
        var code: Int = 0

        val result: ResultWrapper<ReturnedOrdersNewListApi?> = try {
            val siteId = preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae"
            // The userId!! runs inside the try, so a missing user id ends up as the generic
            // unknown-error failure below.
            val result = api.getReturnedOrdersNew(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                userId = preferences.userId!!,
                pageSize = params.loadSize,
                currentPage = nextPage,
                lang = preferences.selectedLanguage ?: "en"
            )
            code = result.code()
            if (result.isSuccessful) {
                ResultWrapper.Success(result.body(), result.code())
            } else {
                val error = result.errorBody()
                if (error == null) {
                    ResultWrapper.Failure(
                        message = result.message(),
                        code = result.code(),
                        data = null
                    )
                } else {
                    // Token endpoint errors use the default Json, everything else the lenient one
                    val errorModel: ReturnedOrdersNewListApi =
                        if (result.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                            Json.decodeFromString<ReturnedOrdersNewListApi>(error.string())
                        } else {
                            Json { ignoreUnknownKeys = true }.decodeFromString<ReturnedOrdersNewListApi>(
                                error.string()
                            )
                        }

                    ResultWrapper.Failure(
                        message = result.message(),
                        code = result.code(),
                        data = errorModel
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A host that cannot be resolved gets its own message and always code 0.
            if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    code = 0,
                    data = null
                )
            } else {
                ResultWrapper.Failure(
                    message = "An unknown error has occurred",
                    code = code,
                    data = null
                )
            }
        }
        return when (result) {
            is ResultWrapper.Success -> {
                // The id is the index within this page only, so ids restart at 0 on every page.
                val data: List<MyReturnsNewModel>? = result.data?.returns?.mapIndexed { index, returns ->
                    MyReturnsNewModel(
                        id = index,
                        code = returns?.orders?.code,
                        rma = returns?.rma,
                        placedDate = returns?.creationTime?.parseDate(),
                        status = returns?.status
                    )
                }
                // With totalPages 3, page 0 gives nextKey 1, but page 2 gives null because 3 < 3
                // is false. A missing totalPages or an empty page also ends paging.
                LoadResult.Page(
                    data = data ?: emptyList(),
                    prevKey = null, // Only paging forward.
                    nextKey = if ((result.data?.pagination?.totalPages) != null
                        && nextPage + 1 < result.data?.pagination?.totalPages!!
                        && data != null
                        && data.isNotEmpty())
                        nextPage + 1
                    else
                        null
                )
            }

            is ResultWrapper.Failure -> {
                // Only the message reaches the pager; the code and any decoded error body are
                // dropped.
                LoadResult.Error(Exception(result.message))
            }

        }
    }
}

/**
 * The offset is parsed but discarded by LocalDateTime, so the wall-clock time is kept as written.
 * The month name follows the default locale, and any parse failure yields an empty string.
 */
internal fun String.parseDate(): String {
    return try {
        val formatterIn = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        val formatterOut = DateTimeFormatter.ofPattern("dd MMM yyyy")
        val date = LocalDateTime.parse(this, formatterIn)
        date.format(formatterOut)
    } catch (e: Exception) {
        Timber.e(e)
        ""
    }
}
