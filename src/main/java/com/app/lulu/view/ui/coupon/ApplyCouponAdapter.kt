/*
 * Lists coupon code strings, each row inflated from item_applied_coupons whatever its view type,
 * and gives BaseAdapter the click listener passed to the constructor.
 */
package com.app.lulu.view.ui.coupon

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.view.listeners.AdapterClickListener

class ApplyCouponAdapter(private val couponListener: AdapterClickListener<String>) :
    BaseAdapter<String>() {
    override fun getLayoutIdForViewType(viewType: Int): Int = R.layout.item_applied_coupons

    /**
     * Items match only on case-sensitive text equality, so "SAVE10" and "save10" count as
     * different items.
     */
    override fun compare(oldList: String, newList: String): Boolean {
        return oldList == newList
    }

    override fun getAdapterListener(): AdapterClickListener<String> = couponListener

}
