/*
 * Shows OffersScrollableBannerNested items in a RecyclerView through ListAdapter, which diffs each
 * submitted list against the current one using the DiffUtil callback below. Each row inflates one
 * binding and puts its item on that binding. Clicking the row's root calls the onClick lambda with
 * the item.
 */
package com.app.lulu.view.ui.offers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.lulu.data.models.offers.OffersScrollableBannerNested
import com.app.lulu.data.models.offers.OffersViewType
import com.app.lulu.databinding.ItemOffersNestedScrollableBannerBinding
import com.app.lulu.utils.setCustomClickListener

class OffersScrollableBannerAdapter (val onClick: (OffersScrollableBannerNested) -> Unit) :
    ListAdapter<OffersScrollableBannerNested,
            OffersScrollableBannerAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<OffersScrollableBannerNested>() {
            /**
             * Entries with the same id count as the same row, so a banner whose other fields
             * changed is updated in place rather than removed and inserted.
             */
            override fun areItemsTheSame(
                oldItem: OffersScrollableBannerNested,
                newItem: OffersScrollableBannerNested)
            = oldItem.id == newItem.id

            /**
             * Compares with equals, so any field that equals checks can trigger a rebind of the
             * row.
             */
            override fun areContentsTheSame(
                oldItem: OffersScrollableBannerNested,
                newItem: OffersScrollableBannerNested)
            = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOffersNestedScrollableBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is read by bindingAdapterPosition rather than the position argument. The click
        // lambda captures this item, so a click reports whatever was bound last.
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            this.item = item
            layoutRoot.setCustomClickListener {
                onClick(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return OffersViewType.SCROLLABLE_BANNER
    }

    class ViewHolder(
        val binding: ItemOffersNestedScrollableBannerBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
