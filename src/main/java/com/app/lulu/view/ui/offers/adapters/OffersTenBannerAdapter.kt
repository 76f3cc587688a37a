/*
 * Gives BaseAdapter the layout, view type, identity check and listener for OffersTenBannerNested
 * items. It also changes binding so each card's height depends on the display width.
 */
package com.app.lulu.view.ui.offers.adapters

import android.content.res.Resources

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.offers.OffersTenBannerNested
import com.app.lulu.data.models.offers.OffersViewType
import com.app.lulu.databinding.ItemOffersNestedTenBannerBinding
import com.app.lulu.utils.getPx
import com.app.lulu.view.listeners.AdapterClickListener

class OffersTenBannerAdapter(
    private val listener: AdapterClickListener<OffersTenBannerNested>
) : BaseAdapter<OffersTenBannerNested>() {
    override fun getLayoutIdForViewType(viewType: Int): Int {
        return R.layout.item_offers_nested_ten_banner
    }

    /**
     * Every position gets the TEN_BANNER view type.
     */
    override fun getItemViewType(position: Int): Int {
        return OffersViewType.TEN_BANNER
    }

    override fun compare(oldList: OffersTenBannerNested, newList: OffersTenBannerNested): Boolean {
        return oldList.id == newList.id
    }

    override fun getAdapterListener(): AdapterClickListener<OffersTenBannerNested> {
        return listener
    }

    /**
     * The height is computed from the whole display width given by Resources.getSystem(), not from
     * the parent's width. For example, on a 1080 px screen where 32.getPx() returns 96, the height
     * is (1080 - 96) / 3 = 328 px, and integer division drops any remainder. The cast throws
     * ClassCastException if the binding is another type.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base bind runs first, so the height below is set after it.
        super.onBindViewHolder(holder, position)
        // Three cards per screen width, minus 32dp of horizontal spacing
        (holder.binding as ItemOffersNestedTenBannerBinding).cardSupermarketCategories.layoutParams.height =
            (Resources.getSystem().displayMetrics.widthPixels - 32.getPx()) / 3
    }
}
