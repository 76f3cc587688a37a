/*
 * Lists products that could not be served, numbered from 1. Layout inflation and the base binding
 * are left to BaseAdapter. No click listener is supplied.
 */
package com.app.lulu.view.ui.cart

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.remote.responses.cart.SavedCartApi.SavedCartToCartResponse.NonServiceableProducts
import com.app.lulu.databinding.ItemCartRemovedProductsBinding
import com.app.lulu.view.listeners.AdapterClickListener

class RemovedProductsAdapter : BaseAdapter<NonServiceableProducts>() {
    override fun getLayoutIdForViewType(viewType: Int) = R.layout.item_cart_removed_products
    /**
     * Two items count as the same product when their code fields are equal.
     */
    override fun compare(oldList: NonServiceableProducts, newList: NonServiceableProducts): Boolean {
        return oldList.code == newList.code
    }

    override fun getAdapterListener(): AdapterClickListener<NonServiceableProducts>? {
        return null
    }

    /**
     * The base binding runs first. The row label is then set to position + 1, so the first row
     * shows "1".
     */
    override fun onBindViewHolder(holder: BaseAdapter<NonServiceableProducts>.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemCartRemovedProductsBinding).position = (position + 1).toString()
    }
}
