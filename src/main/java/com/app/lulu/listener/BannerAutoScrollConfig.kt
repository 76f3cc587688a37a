/*
 * Contract for starting automatic scrolling of a banner ViewPager2 over itemCount pages.
 */
package com.app.lulu.listener

import androidx.viewpager2.widget.ViewPager2

interface BannerAutoScrollConfig {
    fun setOnBannerAutoScroll(viewPager: ViewPager2, itemCount: Int)
}
