/*
 * Supplies BaseAdapter with the three hooks it asks for to show MyOrdersReturnModel rows: a row
 * identity check, one item layout, and the click listener.
 */
package com.app.lulu.view.ui.orders.returns

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.orders.list.MyOrdersReturnModel
import com.app.lulu.view.listeners.AdapterClickListener

class MyOrdersReturnAdapter(val listener:AdapterClickListener<MyOrdersReturnModel>) :BaseAdapter<MyOrdersReturnModel>(){
    override fun compare(
        oldList: MyOrdersReturnModel,
        newList: MyOrdersReturnModel
    ): Boolean {
        // Rows match on id alone, so an edited model with the same id is still the same row.
        return oldList.id == newList.id
    }

    /**
     * viewType is ignored, so every row uses this one layout.
     */
    override fun getLayoutIdForViewType(viewType: Int): Int {
        return R.layout.item_my_orders_return
    }

    override fun getAdapterListener(): AdapterClickListener<MyOrdersReturnModel> {
        return listener
    }
}
