/*
 * Configures BaseAdapter for HomeBrandsNested items: every position reports the HOME_BRANDS view
 * type and uses the item_home_nested_brands layout, clicks go to the injected listener, and two
 * items compare as equal when their ids match.
 */
package com.app.lulu.view.ui.home.adapters

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.home.HomeBrandsNested
import com.app.lulu.data.models.home.HomeViewTypes
import com.app.lulu.view.listeners.AdapterClickListener

class HomeBrandsAdapter(
    private val listener:AdapterClickListener<HomeBrandsNested>,
) :
    BaseAdapter<HomeBrandsNested>() {

    override fun getItemViewType(position: Int): Int = HomeViewTypes.HOME_BRANDS

    override fun getLayoutIdForViewType(viewType: Int): Int = R.layout.item_home_nested_brands
    override fun getAdapterListener(): AdapterClickListener<HomeBrandsNested> = listener

    override fun compare(oldList: HomeBrandsNested, newList: HomeBrandsNested): Boolean {
        return oldList.id==newList.id
    }
}
