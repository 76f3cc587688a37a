/*
 * Shows undeliverable cart items in a RecyclerView. ListAdapter compares each new list with the
 * old one on a background thread using the DiffUtil callback. Each row binds its item, the shared
 * view model and its position in the adapter.
 */
package com.app.lulu.view.ui.cart.undeliverable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.cart.UndeliverableModel
import com.app.lulu.databinding.ItemUndeliverableBinding

class UndeliverableItemsAdapter constructor(val viewModel: UndeliverableViewModel) :
    ListAdapter<UndeliverableModel, UndeliverableItemsAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<UndeliverableModel>() {
            /**
             * Items with the same code count as the same row, so a change in other fields updates
             * that row rather than removing it and adding a new one.
             */
            override fun areItemsTheSame(oldItem: UndeliverableModel, newItem: UndeliverableModel) =
                    newItem.code == oldItem.code

            /**
             * The row is rebound only when equals reports a difference between the old and new
             * objects.
             */
            override fun areContentsTheSame(
                oldItem: UndeliverableModel,
                newItem: UndeliverableModel
            ) = newItem == oldItem
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUndeliverableBinding.inflate(LayoutInflater.from(parent.context), parent,
                false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            item = getItem(position)
            // Gives every row the adapter's single view model, so the layout can call into it from
            // any item.
            this.viewModel = this@UndeliverableItemsAdapter.viewModel
            // The position is recorded when the row is bound, alongside the item.
            itemPosition = position
        }
    }

    class ViewHolder constructor(val binding: ItemUndeliverableBinding) :
        RecyclerView.ViewHolder(binding.root)
}
