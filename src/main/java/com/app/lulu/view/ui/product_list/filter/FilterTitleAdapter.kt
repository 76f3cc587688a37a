/*
 * Lists filter titles through BaseAdapter, using the item_filter_titles layout and forwarding
 * clicks to the given listener.
 */
package com.app.lulu.view.ui.product_list.filter

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.product_lists.filter.FilterTitleModel
import com.app.lulu.view.listeners.AdapterClickListener

class FilterTitleAdapter(
    private val titleListener: AdapterClickListener<FilterTitleModel>
    )
    :
    BaseAdapter<FilterTitleModel>() {
        override fun getLayoutIdForViewType(viewType: Int) = R.layout.item_filter_titles
        /**
         * Gives BaseAdapter a click interval of 100L.
         */
        override fun getClickInterval() = 100L
        override fun getAdapterListener() = titleListener
        /**
         * Titles count as the same item when their names match.
         */
        override fun compare(oldList: FilterTitleModel, newList: FilterTitleModel) = oldList.name == newList.name
    }
