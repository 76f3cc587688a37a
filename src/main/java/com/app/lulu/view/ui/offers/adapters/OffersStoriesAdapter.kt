/*
 * Gives BaseAdapter the layout, view type, identity check and click listener for
 * OffersStoriesNested items. All rows share one layout and view type, and clicks go to the
 * listener passed in.
 */
package com.app.lulu.view.ui.offers.adapters

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.offers.OffersStoriesNested
import com.app.lulu.data.models.offers.OffersViewType
import com.app.lulu.view.listeners.AdapterClickListener

class OffersStoriesAdapter(
    private val listener: AdapterClickListener<OffersStoriesNested>
) : BaseAdapter<OffersStoriesNested>() {
    override fun getLayoutIdForViewType(viewType: Int): Int {
        return R.layout.item_offers_stories_nested
    }

    /**
     * The constant STORIES is returned for every position.
     */
    override fun getItemViewType(position: Int): Int {
        return OffersViewType.STORIES
    }

    /**
     * Items are matched by id only.
     */
    override fun compare(oldList: OffersStoriesNested, newList: OffersStoriesNested): Boolean {
        return oldList.id == newList.id
    }

    override fun getAdapterListener(): AdapterClickListener<OffersStoriesNested> {
        return listener
    }
}
