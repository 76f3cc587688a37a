/*
 * Binds saved-cart rows into R.layout.item_saved_cart and hands the supplied listener to the base
 * adapter. Each row receives its SavedCartModel, and the move-to-cart button is disabled for a
 * cart whose product list is empty.
 */
package com.app.lulu.view.ui.saved_cart

import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.saved_cart.SavedCartModel
import com.app.lulu.databinding.ItemSavedCartBinding
import com.app.lulu.view.listeners.AdapterClickListener

class SavedCartAdapter(val listener: AdapterClickListener<SavedCartModel>) :
    BaseAdapter<SavedCartModel>() {
    override fun getLayoutIdForViewType(viewType: Int): Int = R.layout.item_saved_cart

    override fun compare(oldList: SavedCartModel, newList: SavedCartModel): Boolean {
        // Two entries count as the same cart when their cartCode values match.
        return oldList.cartCode == newList.cartCode
    }

    override fun getAdapterListener(): AdapterClickListener<SavedCartModel> = listener

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = currentList[holder.bindingAdapterPosition]
        val vBind = holder.binding as ItemSavedCartBinding
        vBind.item = item
        // A null products list makes isEmpty() yield null, and null != true is true, so the button
        // stays enabled; only a non-null empty list disables it.
        vBind.btnMoveToCart.isEnabled = item.products?.isEmpty() != true
    }
}
