/*
 * Gives fourteen distinct Int codes, 0 through 13, naming kinds of offer items so code can branch
 * on one number.
 */
package com.app.lulu.data.models.offers

object OffersViewType {
    const val STORIES : Int = 0
    const val VERTICAL_BANNER = 1
    const val FOUR_BANNER = 2
    const val THREE_BANNER = 3
    const val ROUND_CATEGORIES = 4
    const val SCROLLABLE_BANNER = 5
    const val TOP_DEALS = 6
    const val BRANDS = 7
    const val STATIC_BANNER = 8
    const val TEN_BANNER = 9
    const val OFFER_PRODUCTS = 10
    const val SHOW_MORE = 11
    const val DOUBLE_BANNER = 12
    const val TRIPLE_BANNER = 13
}
