/*
 * Shows saved-cart products as list rows that all use one layout, and gives each row's binding the
 * shared view model after the base binding step. Two products count as the same item when their
 * code values match.
 */
package com.app.lulu.view.ui.cart.saved_cart_new

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.saved_cart.Product
import com.app.lulu.databinding.ItemSavedCartFromCartBinding
import com.app.lulu.view.listeners.AdapterClickListener

class SavedCartFromCartAdapter(
    val viewModel: SavedCartFromCartViewModel,
    val listener: AdapterClickListener<Product>
) : BaseAdapter<Product>() {

    /**
     * Only the code field is compared, so two products with equal codes but different other fields
     * are treated as the same item.
     */
    override fun compare(oldList: Product, newList: Product): Boolean {
        return oldList.code == newList.code
    }

    override fun getAdapterListener(): AdapterClickListener<Product> = listener

    override fun getLayoutIdForViewType(viewType: Int):Int {
        return R.layout.item_saved_cart_from_cart
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // This cast relies on every row using item_saved_cart_from_cart, which
        // getLayoutIdForViewType returns for any view type.
        val binding = holder.binding as ItemSavedCartFromCartBinding
        binding.viewModel = viewModel
    }
}
