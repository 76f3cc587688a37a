/*
 * Shows nested double-banner items on the offers screen, all with the same layout and the
 * DOUBLE_BANNER view type.
 */
package com.app.lulu.view.ui.offers.adapters

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.offers.OffersDoubleBannerNested
import com.app.lulu.data.models.offers.OffersViewType
import com.app.lulu.view.listeners.AdapterClickListener

class OffersDoubleBannerAdapter(private val listener: AdapterClickListener<OffersDoubleBannerNested>) :
    BaseAdapter<OffersDoubleBannerNested>() {

    /**
     * Two items are treated as the same entry when their ids are equal, whatever their other
     * fields hold.
     */
    override fun compare(oldList: OffersDoubleBannerNested, newList: OffersDoubleBannerNested): Boolean =
        oldList.id == newList.id

    override fun getLayoutIdForViewType(viewType: Int): Int {
        return R.layout.item_offers_nested_double_banner
    }

    override fun getItemViewType(position: Int): Int {
        return OffersViewType.DOUBLE_BANNER
    }

    /**
     * Clicks are reported to the listener passed in.
     */
    override fun getAdapterListener(): AdapterClickListener<OffersDoubleBannerNested> = listener
}
