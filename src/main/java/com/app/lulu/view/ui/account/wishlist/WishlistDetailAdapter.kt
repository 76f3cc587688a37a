/*
 * Shows a wishlist's products through the shared BaseAdapter, supplying its layout id, click
 * listener and item-equality check through the overrides below. Each bound row also receives the
 * WishlistViewModel for its layout to use.
 */
package com.app.lulu.view.ui.account.wishlist

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.wishlist.Product
import com.app.lulu.databinding.ItemWishlistDetailBinding
import com.app.lulu.view.listeners.AdapterClickListener

class WishlistDetailAdapter(
    val viewModel: WishlistViewModel,
    val listener: AdapterClickListener<Product>
) :
    BaseAdapter<Product>() {

    /**
     * Products count as the same only when their hashCodes match, so two products with equal
     * hashes are treated as one during diffing.
     */
    override fun compare(oldList: Product, newList: Product): Boolean {
        return oldList.hashCode() == newList.hashCode()
    }

    override fun getLayoutIdForViewType(viewType: Int): Int {
        return R.layout.item_wishlist_detail
    }

    override fun getAdapterListener(): AdapterClickListener<Product>? {
        return listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base class binds first, and the cast holds because every view type uses
        // item_wishlist_detail.
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemWishlistDetailBinding).viewModel = viewModel
    }
}
