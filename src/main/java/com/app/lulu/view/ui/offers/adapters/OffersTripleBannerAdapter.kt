/*
 * Gives BaseAdapter the layout, view type, identity check and click listener for
 * OffersTripleBannerNested items. All rows use the same layout and view type.
 */
package com.app.lulu.view.ui.offers.adapters

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.offers.OffersTripleBannerNested
import com.app.lulu.data.models.offers.OffersViewType
import com.app.lulu.view.listeners.AdapterClickListener

class OffersTripleBannerAdapter(
    private val listener: AdapterClickListener<OffersTripleBannerNested>
) : BaseAdapter<OffersTripleBannerNested>() {
    override fun getLayoutIdForViewType(viewType: Int): Int {
        return R.layout.item_offers_nested_triple_banner
    }

    /**
     * TRIPLE_BANNER is returned for every position, whatever the position.
     */
    override fun getItemViewType(position: Int): Int {
        return OffersViewType.TRIPLE_BANNER
    }

    /**
     * Matching uses id alone; other fields are not compared here.
     */
    override fun compare(oldList: OffersTripleBannerNested, newList: OffersTripleBannerNested): Boolean {
        return oldList.id == newList.id
    }

    override fun getAdapterListener(): AdapterClickListener<OffersTripleBannerNested> {
        return listener
    }
}
