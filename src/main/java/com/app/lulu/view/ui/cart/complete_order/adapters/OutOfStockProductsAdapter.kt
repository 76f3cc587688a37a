/*
 * Lists the Availability entries for products that could not be reserved, binding each with a
 * one-based number into a data-bound row. DiffCallback keys rows by productCode and compares whole
 * entries to decide whether a kept row must be rebound.
 */
package com.app.lulu.view.ui.cart.complete_order.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.remote.responses.cart.CheckAndExtendReservationsApi.Availability
import com.app.lulu.databinding.ItemOutStockProductsBinding

// Products whose stock could not be reserved, listed in the removal dialog.
class OutOfStockProductsAdapter : ListAdapter<Availability, OutOfStockProductsAdapter.ViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<Availability>() {
        /**
         * Identity follows productCode, so a changed availability for the same product rebinds
         * that row instead of replacing it.
         */
        override fun areItemsTheSame(old: Availability, new: Availability) = old.productCode == new.productCode
        override fun areContentsTheSame(old: Availability, new: Availability) = old == new
    }

    class ViewHolder(val binding: ItemOutStockProductsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemOutStockProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.item = getItem(holder.bindingAdapterPosition)
        /**
         * The number is derived from the adapter position plus one, so the third row (position 2)
         * shows "3".
         */
        holder.binding.position = (holder.bindingAdapterPosition + 1).toString()
        /**
         * Flushes the pending bindings immediately, so the new values are in place before the row
         * is measured.
         */
        holder.binding.executePendingBindings()
    }
}
