/*
 * Lists the NonserviceableProduct items shown in the removal dialog, binding each item and a
 * one-based number into a data-bound row. DiffCallback keys rows by code across submitted lists
 * and uses full equality to decide whether a row with the same code needs rebinding.
 */
package com.app.lulu.view.ui.cart.complete_order.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.remote.responses.cart.NonServiceableProductsApi.NonServiceableProductsApiResponse.NonserviceableProduct
import com.app.lulu.databinding.ItemNonServiceableProductsBinding

// Products of the cart that cannot be delivered to the chosen area, listed in the removal dialog.
class NonServiceableProductsAdapter :
    ListAdapter<NonserviceableProduct, NonServiceableProductsAdapter.ViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<NonserviceableProduct>() {
        /**
         * Matching by code lets a product whose other fields changed be rebound in place rather
         * than removed and re-added.
         */
        override fun areItemsTheSame(old: NonserviceableProduct, new: NonserviceableProduct) = old.code == new.code
        override fun areContentsTheSame(old: NonserviceableProduct, new: NonserviceableProduct) = old == new
    }

    class ViewHolder(val binding: ItemNonServiceableProductsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemNonServiceableProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.item = getItem(holder.bindingAdapterPosition)
        /**
         * The label is one-based and computed at bind time: the row at adapter position 0 shows
         * "1", and position 4 shows "5".
         */
        holder.binding.position = (holder.bindingAdapterPosition + 1).toString()
        /**
         * Applies both values now, so the row holds the product and its number before RecyclerView
         * measures it.
         */
        holder.binding.executePendingBindings()
    }
}
