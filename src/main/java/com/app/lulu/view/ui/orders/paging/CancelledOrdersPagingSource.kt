/*
 * Loads pages of the signed-in user's cancelled orders from OrdersApis for the Paging library.
 * load reads the site, user and language from AppPreferences and calls getCancelledOrders. It
 * wraps the reply or exception in a ResultWrapper Success or Failure, then turns that into a
 * LoadResult Page or Error. Keys are zero-based page numbers, and each order becomes a
 * MyOrdersOpenModel row.
 */
package com.app.lulu.view.ui.orders.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.orders.list.MyOrdersOpenModel
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.data.remote.responses.orders.OrdersListApi
import com.app.lulu.utils.toPriceString

import java.net.UnknownHostException

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import timber.log.Timber

class CancelledOrdersPagingSource(
    val api: OrdersApis,
    val preferences: AppPreferences
) : PagingSource<Int, MyOrdersOpenModel>() {
    /**
     * Returning 0 means every refresh restarts from the first page, whatever the user's scroll
     * position was.
     */
    override fun getRefreshKey(state: PagingState<Int, MyOrdersOpenModel>): Int? {
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyOrdersOpenModel> {
        // A null key marks the initial load, which starts at page 0.
        val currentPage = params.key ?: 0

        // HTTP status of the last response, reported when handling it fails
        var responseCode = 0

        val response = try {
            // A temporary site selection wins over the saved one, and with neither set the request
            // goes to lulu-ae.
            val siteId =
                preferences.tempSelectedSiteId ?: preferences.selectedSiteId
                ?: "lulu-ae"
            // When no user id is stored, the !! throws, and the catch below reports it as an
            // unknown error with code 0.
            val userId: String = preferences.userId!!
            val currentUserId = userId
            val body = api.getCancelledOrders(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                userId = currentUserId,
                currentPage = currentPage,
                pageSize = params.loadSize,
                lang = preferences.selectedLanguage ?: "en"
            )

            val code = body.code()
            // Kept outside the try so that, if decoding the error body throws, the failure still
            // carries the status that was received.
            responseCode = code

            if (body.isSuccessful) {
                ResultWrapper.Success(body.body(), code)
            } else {
                val requestUrlString = body.raw().request.url.toString()
                val errorResponse = body.errorBody()

                // Error bodies from the token endpoint are decoded with the default Json, which
                // throws on keys that OrdersListApi does not declare. Other error bodies are
                // decoded with unknown keys ignored.
                if (requestUrlString.contains("authorizationserver/oauth/token")) {
                    if (errorResponse == null) {
                        ResultWrapper.Failure(body.message(), null, code)
                    } else {
                        ResultWrapper.Failure(
                            body.message(),
                            Json.decodeFromString<OrdersListApi>(errorResponse.string()),
                            code
                        )
                    }
                } else {
                    if (errorResponse == null) {
                        ResultWrapper.Failure(body.message(), null, code)
                    } else {
                        ResultWrapper.Failure(
                            body.message(),
                            Json { ignoreUnknownKeys = true }
                                .decodeFromString<OrdersListApi>(errorResponse.string()),
                            code
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)

            // A host that cannot be resolved gives the connection message with code 0. Any other
            // exception keeps the last HTTP status, which is 0 if no response arrived.
            if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    data = null,
                    code = 0
                )
            } else {
                ResultWrapper.Failure(
                    message = "An unknown error has occurred",
                    data = null,
                    code = responseCode
                )
            }
        }

        // A failure becomes a LoadResult.Error carrying only the message, so its HTTP code and any
        // decoded error body are dropped.
        return when (response) {
            is ResultWrapper.Success -> {
                // prevKey is always null, so this source only ever loads forward from the first
                // page it serves.
                LoadResult.Page(
                    response.data?.orders?.mapIndexed { idx, item ->
                        val image = item?.entries?.map { entry ->
                            val parent = entry?.product?.images?.getOrNull(0)?.url
                            if (parent != null) "https://www.shop.example/$parent" else "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
                        }
                        // id is the index within this page, so it restarts at 0 on every page. The
                        // amount is formatted with the selected currency, or AED when none is set.
                        // slot falls back to the parsed creation date when the first consignment
                        // has no non-blank expected delivery. Underscores in the status are shown
                        // as spaces.
                        MyOrdersOpenModel(
                            id = idx,
                            code = item?.code,
                            images = image,
                            placedDate = item?.created?.parseDate(),
                            amount = item?.totalPrice?.value.toPriceString(
                                preferences.selectedCountryCurrencyIso ?: "AED",
                                preferences.selectedSiteId ?: ""
                            ),
                            slot = item?.consignments?.getOrNull(0)?.expectedDelivery.takeIf { !it.isNullOrBlank() }
                                ?: item?.created?.parseDate(),
                            status = item?.statusDisplay?.replace("_", " "),
                            orderCancellable = item?.cancellable ?: false,
                            rawResponse = item
                        )
                    } ?: emptyList(),
                    null,
                    if (
                        response.data?.pagination?.totalPages?.let {
                            // For example, page 0 with totalPages 3 gives next key 1 and page 2
                            // gives none. An empty page ends paging.
                            currentPage + 1 < it
                        } == true &&
                        response.data?.orders.isNullOrEmpty().not()
                    ) {
                        currentPage + 1
                    } else {
                        null
                    }
                )
            }

            is ResultWrapper.Failure -> LoadResult.Error(
                Exception(response.message)
            )

        }
    }
}
