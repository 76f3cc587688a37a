/*
 * Wraps each search-screen section's data in one sealed type, so one list can mix sections and a
 * consumer can branch on the fixed type code each subclass passes up. Every subclass forwards its
 * own id as uId and takes its type from SearchViewTypes; every item list is nullable.
 */
package com.app.lulu.data.models.search

import com.app.lulu.data.models.home.HomeProductNested
import com.app.lulu.data.models.home.HomeScrollableBannerNested
import com.app.lulu.data.models.product_details.RecentlyViewedModel
import com.app.lulu.data.remote.responses.account.WishlistApi

/**
 * uId is a var, so it can change after construction, while type stays fixed for each subclass.
 */
sealed class SearchModifiedUiModel(val type: Int, var uId: Int) {


    data class RecentSearchesModel(
        val id: Int,
        val recentSearchesList: List<RecentSearches>?,
    ) : SearchModifiedUiModel(SearchViewTypes.RECENT_SEARCHES, id)

    data class SearchBannersModel(
        val id: Int,
        val searchBannersList: List<HomeScrollableBannerNested>?,
    ) : SearchModifiedUiModel(SearchViewTypes.BANNERS, id)

    data class PreviouslyOrderedModel(
        val id: Int,
        val previouslyOrderedList: List<PreviouslyOrdered>?,
    ) : SearchModifiedUiModel(SearchViewTypes.PREVIOUSLY_ORDERED, id)

    data class RecentlyViewedModelForSearch(
        val id: Int,
        val recentlyViewedList: List<RecentlyViewedModel>?,
    ) : SearchModifiedUiModel(SearchViewTypes.RECENTLY_VIEWED, id)

    data class SearchWishListModel(
        val id: Int,
        val searchWishListList: List<WishlistApi.Entry>?,
    ) : SearchModifiedUiModel(SearchViewTypes.SEARCH_WISHLIST, id)

    /**
     * Only this section also carries a title alongside its list.
     */
    data class DealsOfTheWeekModel(
        val id: Int,
        val title: String,
        val dealsOfTheWeekList: List<HomeProductNested>?
    ) : SearchModifiedUiModel(SearchViewTypes.DEALS_OF_THE_WEEK, id)

}
