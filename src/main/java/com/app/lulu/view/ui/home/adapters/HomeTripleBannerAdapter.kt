/*
 * Lists nested triple-banner items under one view type, relying on BaseAdapter for binding and on
 * the caller's listener for clicks.
 */
package com.app.lulu.view.ui.home.adapters

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.home.HomeTripleBannerNested
import com.app.lulu.data.models.home.HomeViewTypes
import com.app.lulu.view.listeners.AdapterClickListener

class HomeTripleBannerAdapter(private val listener: AdapterClickListener<HomeTripleBannerNested>) :
    BaseAdapter<HomeTripleBannerNested>() {
    override fun getLayoutIdForViewType(viewType: Int): Int = R.layout.item_home_nested_triple_banner

    /**
     * Banners are treated as the same entry whenever their ids are equal, regardless of their
     * other fields.
     */
    override fun compare(oldList: HomeTripleBannerNested, newList: HomeTripleBannerNested) =
        oldList.id == newList.id

    override fun getAdapterListener(): AdapterClickListener<HomeTripleBannerNested> = listener

    override fun getItemViewType(position: Int) = HomeViewTypes.HOME_TRIPLE_BANNER
}
