/*
 * Integer codes, one for each SearchModifiedUiModel subclass, all distinct and numbered 1 to 6.
 */
package com.app.lulu.data.models.search

object SearchViewTypes {
    const val RECENT_SEARCHES = 1
    const val BANNERS = 2
    const val PREVIOUSLY_ORDERED = 3
    const val RECENTLY_VIEWED = 4
    const val SEARCH_WISHLIST = 5
    const val DEALS_OF_THE_WEEK = 6


}
