/*
 * Gives BaseAdapter the layout, view type, identity check and click listener for
 * OffersVerticalBannerNested items. Every row uses one layout and one view type, and clicks go to
 * the listener passed in.
 */
package com.app.lulu.view.ui.offers.adapters

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.offers.OffersVerticalBannerNested
import com.app.lulu.data.models.offers.OffersViewType
import com.app.lulu.view.listeners.AdapterClickListener

class OffersVerticalBannerAdapter(
    private val listener: AdapterClickListener<OffersVerticalBannerNested>
) : BaseAdapter<OffersVerticalBannerNested>() {
    override fun getLayoutIdForViewType(viewType: Int): Int {
        return R.layout.item_offers_vertical_banner_nested
    }

    /**
     * The same VERTICAL_BANNER constant is returned for every position.
     */
    override fun getItemViewType(position: Int): Int {
        return OffersViewType.VERTICAL_BANNER
    }

    /**
     * Items are matched by equal id values only.
     */
    override fun compare(oldList: OffersVerticalBannerNested, newList: OffersVerticalBannerNested): Boolean {
        return oldList.id == newList.id
    }

    override fun getAdapterListener(): AdapterClickListener<OffersVerticalBannerNested> {
        return listener
    }
}
