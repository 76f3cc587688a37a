/*
 * Configures BaseAdapter for HomeRoundCategoriesNested items, returning HOME_ROUND_CATEGORIES for
 * every position, the round categories layout for any view type, and the listener passed in at
 * construction.
 */
package com.app.lulu.view.ui.home.adapters

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.home.HomeRoundCategoriesNested
import com.app.lulu.data.models.home.HomeViewTypes
import com.app.lulu.view.listeners.AdapterClickListener

class HomeRoundCategoriesAdapter(
    private val listener:AdapterClickListener<HomeRoundCategoriesNested>,
) :
    BaseAdapter<HomeRoundCategoriesNested>() {

    override fun getItemViewType(position: Int): Int = HomeViewTypes.HOME_ROUND_CATEGORIES

    override fun getLayoutIdForViewType(viewType: Int): Int = R.layout.item_home_nested_round_categories
    override fun getAdapterListener(): AdapterClickListener<HomeRoundCategoriesNested> = listener

    override fun compare(
        oldList: HomeRoundCategoriesNested,
        newList: HomeRoundCategoriesNested
    ): Boolean {
        // Matching is by id alone; items with equal ids compare true whatever their other fields
        // hold.
        return oldList.id==newList.id
    }
}
