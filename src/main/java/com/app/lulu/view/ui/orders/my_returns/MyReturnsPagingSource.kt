/*
 * Loads pages of returned orders for Paging, keyed by a zero-based page number. Each load sends
 * the site, user id, page, load size and language from preferences, then wraps the response or any
 * exception in a ResultWrapper. A Success is mapped row by row from each order's first return
 * request and first consignment into MyReturnsModel. A Failure becomes a LoadResult.Error. Dates
 * are reformatted by the private parseDate extension.
 */
package com.app.lulu.view.ui.orders.my_returns

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.data.remote.responses.orders.OrdersListApi
import com.app.lulu.utils.toPriceString
import java.net.UnknownHostException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class MyReturnsPagingSource(
    val api: OrdersApis,
    val preferences: AppPreferences
) : PagingSource<Int, MyReturnsModel>() {

    /**
     * Refresh always restarts from the first page, so a reload begins at the top of the list.
     */
    override fun getRefreshKey(state: PagingState<Int, MyReturnsModel>): Int? = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyReturnsModel> {
        // A null key means the initial load, which starts at page 0.
        val page = params.key ?: 0
        // HTTP status of the last response, reported when handling it fails
        var responseCode = 0
        val result =
            try {
                // The site falls back from the temporary selection to the saved one, then to
                // lulu-ae. userId must be set: the !! throws inside the try, and the catch then
                // returns the unknown-error Failure with code 0.
                val response = api.getReturnedOrders(
                    "lulucommercewebservices/v2",
                    preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae",
                    preferences.userId!!,
                    page,
                    params.loadSize,
                    lang = preferences.selectedLanguage ?: "en",
                )
                responseCode = response.code()
                // Success keeps the body even when it is null. The mapping below then yields an
                // empty page with no next key.
                if (response.isSuccessful) {
                    ResultWrapper.Success(response.body(), response.code())
                } else if (response.isSuccessful) {
                    ResultWrapper.Failure(response.message(), null, response.code())
                } else if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    // token endpoint errors are decoded with the default Json configuration
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val errorBody = response.errorBody()?.string()
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<OrdersListApi>(errorBody!!),
                            response.code()
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val errorBody = response.errorBody()?.string()
                        // Other error bodies are decoded leniently, ignoring unknown keys. A body
                        // that fails to parse throws into the catch below.
                        val errorResponse = Json { ignoreUnknownKeys = true }
                        ResultWrapper.Failure(
                            response.message(),
                            errorResponse.decodeFromString<OrdersListApi>(errorBody!!),
                            response.code()
                        )
                    }
                }
            } catch (e: Exception) {
                // Only a missing host is reported as a connectivity problem with code 0. Every
                // other exception keeps the last HTTP status, or 0 if no response arrived.
                Timber.e(e)
                when (e) {
                    is UnknownHostException ->
                        ResultWrapper.Failure(
                            "Please check your internet connection",
                            null,
                            0
                        )
                    else ->
                        ResultWrapper.Failure(
                            "An unknown error has occurred",
                            null,
                            responseCode
                        )
                }
            }
        // Any ResultWrapper other than Success or Failure marks this source invalid, so Paging
        // replaces it with a new one.
        return when (result) {
            is ResultWrapper.Success -> {
                // The row id is the index within this page, so ids restart at 0 on every page. An
                // order is cancellable only when its cancellable flag is true and its delivery
                // method is not EXPRESS_DELIVERY in any letter case; a null method counts as not
                // express.
                val returns = result.data?.orders?.mapIndexed { index, data ->
                    MyReturnsModel(
                        index,
                        data?.code,
                        data?.returnRequests?.getOrNull(0)?.rma,
                        data?.returnRequests?.getOrNull(0)?.entries?.map { entry ->
                            entry?.orderEntry?.product?.images?.getOrNull(0)?.url.let {
                                if (it != null) {
                                    "https://www.store.example/$it"
                                } else {
                                    "https://www.store.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
                                }
                            }
                        },
                        data?.created.let { it?.parseDate() },
                        data?.totalPrice?.value
                            .toPriceString(
                                preferences.selectedCountryCurrencyIso ?: "AED",
                                preferences.selectedSiteId ?: ""
                            ),
                        if (data?.consignments?.getOrNull(0)?.expectedDelivery.isNullOrBlank()) {
                            // A blank or missing expected delivery falls back to the formatted
                            // creation date.
                            data?.created.let { created -> created?.parseDate() }
                        } else {
                            data?.consignments?.getOrNull(0)?.expectedDelivery
                        },
                        data?.returnRequests?.getOrNull(0)?.status,
                        orderCancellable = !data?.deliveryMethod.equals(
                            "EXPRESS_DELIVERY",
                            true
                        ) && data?.cancellable == true
                    )
                }
                val totalPages = result.data?.pagination?.totalPages
                // Paging only moves forward, so prevKey is always null.
                LoadResult.Page(
                    data = returns ?: listOf(),
                    prevKey = null,
                    nextKey = if (totalPages != null && page + 1 < totalPages) {
                        // Paging stops when totalPages is missing, the next page reaches
                        // totalPages, or a page comes back empty. With totalPages = 3, page 2 is
                        // the last.
                        if (!returns.isNullOrEmpty()) {
                            page + 1
                        } else null
                    } else null
                )
            }
            is ResultWrapper.Failure -> {
                // Only the message survives. The HTTP code and any decoded error body in the
                // Failure are dropped.
                LoadResult.Error(Exception(result.message))
            }
            else -> LoadResult.Invalid()
        }
    }
}

/**
 * Reformats a timestamp with seconds and a numeric offset such as +0400 into day, abbreviated
 * month and year, using the default locale. Any parse failure, including a null receiver, is
 * logged and yields an empty string.
 */
private fun String?.parseDate(): String {
    return try {
        val sourceFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        val destinationFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
        // The offset is parsed but then dropped, so the original wall-clock time is kept without
        // any zone conversion.
        LocalDateTime.parse(this, sourceFormatter).format(destinationFormatter)
    } catch (error: Exception) {
        Timber.e(error)
        String()
    }
}
