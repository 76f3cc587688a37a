/*
 * Configures the shared BaseAdapter for brand facet values, handing it the caller's click listener
 * and a single row layout.
 */
package com.app.lulu.view.ui.product_list

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.remote.responses.product_list.ProductListResponse
import com.app.lulu.view.listeners.AdapterClickListener

class ProductBrandAdapter(val listener: AdapterClickListener<ProductListResponse.Facet.Value>) :
    BaseAdapter<ProductListResponse.Facet.Value>() {
    override fun compare(
        oldList: ProductListResponse.Facet.Value, newList: ProductListResponse.Facet.Value
    ): Boolean {
        // Two values count as the same when their names match, whatever their other fields hold.
        return oldList.name == newList.name
    }

    override fun getAdapterListener(): AdapterClickListener<ProductListResponse.Facet.Value> {
        return listener
    }

    override fun getLayoutIdForViewType(viewType: Int): Int {
        return R.layout.item_product_brand
    }
}
