/*
 * Lists nested story items under one view type, leaving binding and click handling to BaseAdapter
 * and the listener passed in by the caller.
 */
package com.app.lulu.view.ui.home.adapters

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.home.HomeStoriesNested
import com.app.lulu.data.models.home.HomeViewTypes
import com.app.lulu.view.listeners.AdapterClickListener

class HomeStoriesAdapter(private val listener: AdapterClickListener<HomeStoriesNested>) :
    BaseAdapter<HomeStoriesNested>() {
    override fun getLayoutIdForViewType(viewType: Int): Int = R.layout.item_home_nested_stories

    /**
     * Two stories count as the same entry when their ids match.
     */
    override fun compare(oldList: HomeStoriesNested, newList: HomeStoriesNested) = oldList.id == newList.id

    override fun getAdapterListener(): AdapterClickListener<HomeStoriesNested> = listener

    override fun getItemViewType(position: Int) = HomeViewTypes.HOME_STORIES
}
