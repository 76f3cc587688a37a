/*
 * Gives BaseAdapter the layout, view type, id-based identity check and click listener for
 * OffersTopDealNested items. Every row shares one layout and one view type.
 */
package com.app.lulu.view.ui.offers.adapters

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.offers.OffersTopDealNested
import com.app.lulu.data.models.offers.OffersViewType
import com.app.lulu.view.listeners.AdapterClickListener

class OffersTopDealAdapter(
    private val listener: AdapterClickListener<OffersTopDealNested>
) : BaseAdapter<OffersTopDealNested>() {
    override fun getLayoutIdForViewType(viewType: Int): Int {
        return R.layout.item_offers_nested_top_deal_discounts
    }

    /**
     * Position is unused; TOP_DEALS is always returned.
     */
    override fun getItemViewType(position: Int): Int {
        return OffersViewType.TOP_DEALS
    }

    /**
     * Two deals count as the same when their ids are equal.
     */
    override fun compare(oldList: OffersTopDealNested, newList: OffersTopDealNested): Boolean {
        return oldList.id == newList.id
    }

    override fun getAdapterListener(): AdapterClickListener<OffersTopDealNested> {
        return listener
    }
}
