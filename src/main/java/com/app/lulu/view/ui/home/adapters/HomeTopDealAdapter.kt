/*
 * Lists nested top-deal items under a single view type, delegating binding to BaseAdapter and
 * clicks to the listener the caller supplies.
 */
package com.app.lulu.view.ui.home.adapters

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.home.HomeTopDealNested
import com.app.lulu.data.models.home.HomeViewTypes
import com.app.lulu.view.listeners.AdapterClickListener

class HomeTopDealAdapter(private val listener: AdapterClickListener<HomeTopDealNested>) :
    BaseAdapter<HomeTopDealNested>() {
    override fun getLayoutIdForViewType(viewType: Int): Int = R.layout.item_home_nested_top_deal_discounts

    /**
     * Entries match by id alone, so changed fields under the same id still count as the same item.
     */
    override fun compare(oldList: HomeTopDealNested, newList: HomeTopDealNested) =
        oldList.id == newList.id

    override fun getAdapterListener(): AdapterClickListener<HomeTopDealNested> = listener

    override fun getItemViewType(position: Int) = HomeViewTypes.HOME_TOP_DEALS
}
