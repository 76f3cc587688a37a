/*
 * Loads a user's open orders one page at a time for the Paging library and maps each raw order
 * into a display model. The key is a page number starting at 0. Each load asks the orders API
 * using the site, user and language stored in preferences. Each order becomes image URLs,
 * formatted dates, a price string and a cancel flag. A failed call becomes an error result, and
 * parseDate turns API timestamps into short day-month-year text.
 */
package com.app.lulu.view.ui.orders.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.lulu.base.ResultWrapper
import com.app.lulu.base.safeApiCall
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.orders.list.MyOrdersOpenModel
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.utils.toPriceString
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

class OpenOrdersPagingSource(
    val api: OrdersApis,
    val preferences: AppPreferences,
) : PagingSource<Int, MyOrdersOpenModel>() {

    /**
     * A refresh always restarts from page 0, whatever position the list had reached.
     */
    override fun getRefreshKey(state: PagingState<Int, MyOrdersOpenModel>): Int? {
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyOrdersOpenModel> {
        // The first load has no key, so it starts at page 0; the key is sent as currentPage and
        // grows by one, so it counts pages, not items.
        val offset = params.key ?: 0
        return when (val result = safeApiCall {
            api.getOpenOrders(
                "lulucommercewebservices/v2",
                preferences.tempSelectedSiteId ?: preferences.selectedSiteId
                ?: "lulu-ae",
                userId = preferences.userId!!,
                currentPage = offset,
                pageSize = params.loadSize,
                lang = preferences.selectedLanguage ?: "en"
            )
        }) {
            is ResultWrapper.Failure -> {
                LoadResult.Error(Exception(result.message))
            }


            is ResultWrapper.Success -> {
                // id is the index within this page only, so ids restart at 0 on every page.
                val response = result.data?.orders?.mapIndexed { i, order ->
                    MyOrdersOpenModel(
                        id = i,
                        code = order?.code,
                        // Falls back to a placeholder image when the entry has no first image URL
                        images = order?.entries?.map {
                            if (it?.product?.images == null || it.product.images.getOrNull(0)?.url == null) "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg" else "https://www.shop.example/" + it.product.images.getOrNull(
                                0
                            )?.url
                        },
                        placedDate = order?.created?.parseDate(),
                        amount = order?.totalPrice?.value.toPriceString(
                            preferences.selectedCountryCurrencyIso ?: "AED",
                            preferences.selectedSiteId ?: ""
                        ),
                        slot = if (order?.consignments?.getOrNull(0)?.expectedDelivery.isNullOrBlank()) order?.created?.parseDate() else order?.consignments?.getOrNull(
                            0
                        )?.expectedDelivery,
                        status = order?.statusDisplay?.replace("_", " "),
                        orderCancellable = order?.deliveryMethod.equals(
                            "EXPRESS_DELIVERY",
                            ignoreCase = true
                        ).not() && order?.cancellable == true,
                        rawResponse = order
                    )
                }
                // Paging stops when totalPages is missing, the next page number reaches totalPages,
                // or a page comes back empty.
                val nextKey = when {
                    // Example: with totalPages 3, page 1 gives next key 2, while page 2 gives
                    // null.
                    result.data?.pagination?.totalPages.let { it != null && offset + 1 < it } && !response.isNullOrEmpty() -> offset + 1
                    else -> null
                }
                // prevKey is null because loading only moves forward from page 0.
                LoadResult.Page(response.orEmpty(), null, nextKey)
            }
        }
    }
}

internal fun String.parseDate(): String {
    return try {
        // The Z field expects an offset such as +0400, which LocalDateTime then drops, so the date
        // shown is the one as sent.
        val pattern = "yyyy-MM-dd'T'HH:mm:ssZ"
        val formatter = DateTimeFormatter.ofPattern(pattern)
        val newFormat = DateTimeFormatter.ofPattern("dd MMM yyyy")
        val res = LocalDateTime.parse(this, formatter)
        res.format(newFormat)
    } catch (e: Exception) {
        // A parse failure is logged and yields an empty string instead of throwing.
        Timber.e(e)
        ""
    }
}
