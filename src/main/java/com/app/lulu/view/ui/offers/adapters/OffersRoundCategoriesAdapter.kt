/*
 * Gives BaseAdapter what it needs to show OffersRoundCategoriesNested items: a layout, a view
 * type, an identity check and a click listener. Every row uses the same layout and view type. Row
 * clicks are sent to the listener passed to the constructor.
 */
package com.app.lulu.view.ui.offers.adapters

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.offers.OffersRoundCategoriesNested
import com.app.lulu.data.models.offers.OffersViewType
import com.app.lulu.view.listeners.AdapterClickListener

class OffersRoundCategoriesAdapter(
    private val listener: AdapterClickListener<OffersRoundCategoriesNested>
) : BaseAdapter<OffersRoundCategoriesNested>() {
    override fun getLayoutIdForViewType(viewType: Int): Int {
        return R.layout.item_offers_nested_round_categories
    }

    /**
     * The position is ignored, so every row reports the single ROUND_CATEGORIES view type.
     */
    override fun getItemViewType(position: Int): Int {
        return OffersViewType.ROUND_CATEGORIES
    }

    /**
     * Two items match when their id values are equal; no other field is compared here.
     */
    override fun compare(oldList: OffersRoundCategoriesNested, newList: OffersRoundCategoriesNested): Boolean {
        return oldList.id == newList.id
    }

    override fun getAdapterListener(): AdapterClickListener<OffersRoundCategoriesNested> {
        return listener
    }
}
