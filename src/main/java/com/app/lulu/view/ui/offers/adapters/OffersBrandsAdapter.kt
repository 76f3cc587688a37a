/*
 * Lists nested brand items on the offers screen with one layout and the BRANDS view type at every
 * position. Two items count as the same when their ids match, and clicks go to the given listener.
 */
package com.app.lulu.view.ui.offers.adapters

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.offers.OffersBrandsNested
import com.app.lulu.data.models.offers.OffersViewType
import com.app.lulu.view.listeners.AdapterClickListener

class OffersBrandsAdapter(
    private val listener: AdapterClickListener<OffersBrandsNested>,
) : BaseAdapter<OffersBrandsNested>() {

    override fun compare(oldList: OffersBrandsNested, newList: OffersBrandsNested) = oldList.id == newList.id

    override fun getLayoutIdForViewType(viewType: Int) = R.layout.item_offers_nested_brands

    override fun getItemViewType(position: Int) = OffersViewType.BRANDS

    override fun getAdapterListener() = listener
}
