/*
 * Shows cart products in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the previous one. Each row binds its product, the shared CartViewModel and the row
 * position. Taps on the whole row and clicks on child views both reach the listener. The price
 * text is formatted here with the view model's currency and the selected site.
 */
package com.app.lulu.view.ui.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.BR
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.databinding.ItemCartProductBinding
import com.app.lulu.utils.toPriceString
import com.app.lulu.view.listeners.AdapterClickListener

class CartProductAdapter(private val cartViewModel: CartViewModel, val listener:AdapterClickListener<CartModelObject.CartProductModel>) :
    ListAdapter<CartModelObject.CartProductModel, CartProductAdapter.ViewHolder>(DiffCallback) {

    inner class ViewHolder(val binding: ItemCartProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The non-null assertion relies on onBindViewHolder having set item before any
                // click can arrive.
                listener.onItemClicked(binding.item!!, bindingAdapterPosition)
                binding.executePendingBindings()
            }
            // Click handler for child views bound in the item layout
            binding.setVariable(BR.btnAction, object : View.OnClickListener {
                override fun onClick(v: View) {
                    listener.onChildClicked(v, binding.item!!, absoluteAdapterPosition)
                    binding.executePendingBindings()
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCartProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.item = getItem(position)
        holder.binding.viewModel = cartViewModel
        // Captured at bind time and refreshed only when this row is rebound.
        holder.binding.itemPosition = position
        // Falls back to "AED" when the view model has no currency code and to an empty site id
        // when none is selected.
        holder.binding.txtFinalPrice.text = holder.binding.item?.let { it.finalPrice.toPriceString(currencyCode = cartViewModel.currencyCode ?: "AED", selectedSiteId = cartViewModel.preferences.selectedSiteId ?: "") }
     }

    object DiffCallback : DiffUtil.ItemCallback<CartModelObject.CartProductModel>() {
        override fun areItemsTheSame(
            oldItem: CartModelObject.CartProductModel,
            newItem: CartModelObject.CartProductModel
        ): Boolean {
            // Identity is the id alone: the same id with a changed quantity counts as the same
            // row, so it is updated in place rather than removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CartModelObject.CartProductModel,
            newItem: CartModelObject.CartProductModel
        ): Boolean {
            // Any difference found by equals triggers a rebind of that row.
            return oldItem == newItem
        }
    }
}
