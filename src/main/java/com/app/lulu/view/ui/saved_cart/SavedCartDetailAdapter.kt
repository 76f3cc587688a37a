/*
 * Binds each saved-cart product row into R.layout.item_saved_cart_detail and hands the click
 * listener to the base adapter. Every row's binding receives the same SavedCartViewModel.
 */
package com.app.lulu.view.ui.saved_cart

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.saved_cart.Product
import com.app.lulu.databinding.ItemSavedCartDetailBinding
import com.app.lulu.view.listeners.AdapterClickListener

class SavedCartDetailAdapter(val viewModel: SavedCartViewModel, val listener: AdapterClickListener<Product>) :
    BaseAdapter<Product>() {
    override fun getLayoutIdForViewType(viewType: Int): Int = R.layout.item_saved_cart_detail

    override fun compare(oldList: Product, newList: Product): Boolean {
        // Two products count as the same when their code values match.
        return oldList.code == newList.code
    }

    override fun getAdapterListener(): AdapterClickListener<Product> = listener

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val vBind = holder.binding as ItemSavedCartDetailBinding
        // This override sets only the shared view model; it does not itself assign the row's
        // Product to the binding.
        vBind.viewModel = viewModel
    }
}
