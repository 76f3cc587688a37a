/*
 * Shows store pickup entries in a RecyclerView and reports a tapped row's entry through onClick.
 * When a new list is submitted, ListAdapter compares it with the old one: storeId decides which
 * rows are the same store, and full equality decides whether a row must be rebound.
 */
package com.app.lulu.view.ui.account.location.store

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.account.StorePickupModel
import com.app.lulu.databinding.ItemStorePickupBinding
import com.app.lulu.utils.setCustomClickListener

class StoreListAdapter(
    val onClick: (StorePickupModel) -> Unit,
) : ListAdapter<StorePickupModel, StoreListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<StorePickupModel>(){
    /**
     * Two entries with the same storeId count as one row, which may move position or be updated
     * rather than removed and re-added.
     */
    override fun areItemsTheSame(
        oldItem: StorePickupModel,
        newItem: StorePickupModel
    ) = oldItem.storeId == newItem.storeId

    /**
     * This relies on equality of StorePickupModel. Any change in a compared field rebinds the row.
     */
    override fun areContentsTheSame(
        oldItem: StorePickupModel,
        newItem: StorePickupModel
    ) = oldItem == newItem
}) {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStorePickupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(holder.bindingAdapterPosition)

        holder.binding.item = currentItem
        // The listener is set again on every bind and captures the entry shown at that bind. A tap
        // therefore reports the store the row displayed when it was last bound.
        holder.binding.layout.setCustomClickListener {
            onClick(currentItem)
        }

    }


    class ViewHolder(val binding: ItemStorePickupBinding) : RecyclerView.ViewHolder(binding.root)


}
