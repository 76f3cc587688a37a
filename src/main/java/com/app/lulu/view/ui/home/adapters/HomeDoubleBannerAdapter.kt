/*
 * Configures BaseAdapter for HomeDoubleBannerNested items, with one view type and one layout for
 * all positions, and forwards the click listener supplied at construction.
 */
package com.app.lulu.view.ui.home.adapters

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.home.HomeDoubleBannerNested
import com.app.lulu.data.models.home.HomeViewTypes
import com.app.lulu.view.listeners.AdapterClickListener

class HomeDoubleBannerAdapter(
    private val listener:AdapterClickListener<HomeDoubleBannerNested>,
) :
    BaseAdapter<HomeDoubleBannerNested>() {

    override fun getItemViewType(position: Int): Int = HomeViewTypes.HOME_DOUBLE_BANNER

    override fun getLayoutIdForViewType(viewType: Int): Int = R.layout.item_home_nested_double_banner
    override fun getAdapterListener(): AdapterClickListener<HomeDoubleBannerNested> = listener

    override fun compare(
        oldList: HomeDoubleBannerNested,
        newList: HomeDoubleBannerNested
    ): Boolean {
        // Only ids are compared, so an item whose id is unchanged counts as a match even if its
        // other fields differ.
        return oldList.id==newList.id
    }
}
