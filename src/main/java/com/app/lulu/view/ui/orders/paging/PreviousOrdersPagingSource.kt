/*
 * Loads pages of a user's previous orders from the orders API for the Paging library and turns
 * them into list rows. load reads the site, user, language and currency from preferences and calls
 * the API with the page number as key. It folds the HTTP outcome or any thrown exception into a
 * ResultWrapper. A success becomes a Page of MyOrdersDeliveredModel with image URLs, a reformatted
 * creation date and a price string. A failure becomes LoadResult.Error carrying only the message.
 */
package com.app.lulu.view.ui.orders.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.orders.list.MyOrdersDeliveredModel
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.data.remote.responses.orders.OrdersListApi
import com.app.lulu.utils.toPriceString

import java.net.UnknownHostException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import timber.log.Timber

class PreviousOrdersPagingSource(
    val api: OrdersApis,
    val preferences: AppPreferences
) : PagingSource<Int, MyOrdersDeliveredModel>() {
    /**
     * Refresh ignores the anchor position and always reloads from page 0, even after scrolling far
     * down.
     */
    override fun getRefreshKey(state: PagingState<Int, MyOrdersDeliveredModel>): Int? {
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyOrdersDeliveredModel> {
        // The first load has no key and starts at page 0; later keys come from nextKey below.
        val page = params.key ?: 0

        // HTTP status of the last response, reported with unexpected errors
        var code = 0
        // Exceptions from the request or from decoding an error body are caught below, so load
        // returns an Error instead of throwing.
        val resultWrapper: ResultWrapper<OrdersListApi> = try {
            val response = api.getPreviousOrders(
                "lulucommercewebservices/v2",
                baseUrlSiteId = preferences.tempSelectedSiteId ?: preferences.selectedSiteId
                ?: "lulu-ae",
                userId = preferences.userId!!,
                pageSize = params.loadSize,
                currentPage = page,
                lang = preferences.selectedLanguage ?: "en"
            )
            // Set as soon as the response arrives, so an exception while decoding the error body
            // reports this status, while a failure inside the call itself leaves it at 0.
            code = response.code()
            when {
                response.isSuccessful -> ResultWrapper.Success(response.body(), response.code())

                response.isSuccessful -> ResultWrapper.Failure(response.message(), null, response.code())

                // Errors from the token endpoint are decoded with the default Json configuration
                response.raw().request.url.toString().contains("authorizationserver/oauth/token") -> {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val errorBody = response.errorBody()?.string()
                        val error = Json.decodeFromString<OrdersListApi>(errorBody!!)
                        ResultWrapper.Failure(response.message(), error, response.code())
                    }
                }

                else -> {
                    // Without an error body the failure carries only the HTTP message and status.
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val errorBody = response.errorBody()?.string()
                        // ignoreUnknownKeys lets an error body with fields outside OrdersListApi
                        // still decode; the token branch above uses the default configuration, so
                        // extra keys there throw and land in the catch.
                        val error = Json { ignoreUnknownKeys = true }
                            .decodeFromString<OrdersListApi>(errorBody!!)
                        ResultWrapper.Failure(response.message(), error, response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A missing host reports a connectivity message with status 0; every other exception
            // reports the generic message with the last known status.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }

        return when (resultWrapper) {
            is ResultWrapper.Success -> {
                // data is an empty list when the body or its orders are null, and prevKey is null
                // so pages only append forward. id is the index within this page, so it restarts
                // at 0 on every page. Each image is the first product image of an entry prefixed
                // with the site URL, or a placeholder when absent.
                LoadResult.Page(
                    data = resultWrapper.data?.orders?.mapIndexed { i, order ->
                        MyOrdersDeliveredModel(
                            id = i,
                            code = order?.code,
                            images = order?.entries?.map { productImages ->
                                productImages?.product?.images?.firstOrNull()?.url?.let {
                                    "https://www.shop.example/${it}"
                                } ?: "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
                            },
                            deliveredDate = order?.created?.parseDeliveredDate(),
                            amount = order?.totalPrice?.value.toPriceString(
                                preferences.selectedCountryCurrencyIso ?: "AED",
                                preferences.selectedSiteId ?: ""
                            ),
                            variantType = order?.entries?.map {
                                // Each order has one variant type per entry, in the same order as
                                // images.
                                it?.product?.variantType
                            },
                            rawResponse = order
                        )
                    } ?: emptyList(),
                    prevKey = null,
                    nextKey = if (resultWrapper.data?.pagination?.totalPages?.let {
                            // With totalPages = 3, page 1 gives nextKey 2 and page 2 gives null; a
                            // page with no orders also ends paging.
                            page + 1 < it
                        } == true && !resultWrapper.data?.orders.isNullOrEmpty()) page + 1 else null
                )
            }

            is ResultWrapper.Failure -> {
                // Only the message is kept; the status and any decoded error body are not passed
                // on.
                LoadResult.Error(Exception(resultWrapper.message))
            }

        }
    }
}

/**
 * Reformats an order timestamp for display, uppercased with the default locale; a parse failure is
 * logged and yields an empty string.
 */
private fun String.parseDeliveredDate(): String {
    return try {
        val inputFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        val outputFormatter =
            DateTimeFormatter.ofPattern("MMM dd, EEE 'AT' hh:mm a")

        // The Z pattern needs a numeric offset such as +0400 in the input, but LocalDateTime keeps
        // only local fields, so the offset is not applied: a time of 14:30:00+0400 prints as 02:30
        // PM.
        LocalDateTime.parse(this, inputFormatter).format(outputFormatter).uppercase(Locale.getDefault())
    } catch (e: Exception) {
        Timber.e(e)
        ""
    }
}
