/*
 * Defines fourteen distinct integer codes, one per named home section kind, numbered consecutively
 * from 1 to 14.
 */
package com.app.lulu.data.models.home

/**
 * These are compile-time constants, so they are inlined where used and can serve as when-branch
 * labels.
 */
object HomeViewTypes {

    const val HOME_ROUND_CATEGORIES = 1
    const val HOME_PRODUCTS = 2
    const val HOME_SCROLLABLE_BANNER = 3
    const val HOME_TOP_DEALS = 4
    const val HOME_BRANDS = 5
    const val HOME_THREE_BANNERS = 6
    const val HOME_ONLINE_SUPERMARKET = 7
    const val HOME_STATIC_BANNER = 8
    const val HOME_STORIES = 9
    const val HOME_SHOW_MORE = 10
    const val HOME_FOUR_BANNER = 11
    const val HOME_DOUBLE_BANNER = 12
    const val HOME_TRIPLE_BANNER = 13
    const val HOME_RENTADEX_BANNER = 14
}
