/*
 * Lists sort options through BaseAdapter, using the item_sort layout and passing clicks to the
 * supplied listener.
 */
package com.app.lulu.view.ui.product_list

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.remote.responses.product_list.ProductListResponse
import com.app.lulu.view.listeners.AdapterClickListener

class SortAdapter(private val sortItemListener: AdapterClickListener<ProductListResponse.Sort>)
    :
    BaseAdapter<ProductListResponse.Sort>() {

        override fun getLayoutIdForViewType(viewType: Int) = R.layout.item_sort

        override fun getAdapterListener() = sortItemListener

        /**
         * Two sort options count as the same item when their code fields are equal.
         */
        override fun compare(oldList: ProductListResponse.Sort, newList: ProductListResponse.Sort) = oldList.code == newList.code
    }
