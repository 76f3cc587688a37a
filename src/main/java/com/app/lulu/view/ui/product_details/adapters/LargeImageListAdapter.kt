/*
 * Lists arrive through submitList, and DiffUtil uses LargeImageDiffCallback to decide which rows
 * to add, move or rebind. onCreateViewHolder inflates a row binding that is not yet attached to
 * the list. onBindViewHolder then sets the row's item and a click listener that passes that same
 * item to onClick.
 */
package com.app.lulu.view.ui.product_details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.product_details.LargeImageUrl
import com.app.lulu.databinding.ItemLargeImageProductDetailsBinding

/**
 * Lists the product's large data-sheet images; the layout shows each row's image from its item.
 */
class LargeImageListAdapter(
    val onClick: (LargeImageUrl) -> Unit
) : ListAdapter<LargeImageUrl, LargeImageListAdapter.ViewHolder>(LargeImageDiffCallback) {
    class ViewHolder(
        val binding: ItemLargeImageProductDetailsBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLargeImageProductDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click lambda below captures this item, so a tap reports the item bound here until
        // the row is bound again.
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.item = item
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    object LargeImageDiffCallback : DiffUtil.ItemCallback<LargeImageUrl>() {
        /**
         * Rows are matched by URL alone, so an entry whose URL has not changed is updated in place
         * rather than removed and added again.
         */
        override fun areItemsTheSame(oldItem: LargeImageUrl, newItem: LargeImageUrl): Boolean =
            oldItem.largeImageUrl == newItem.largeImageUrl

        /**
         * Uses LargeImageUrl's equals: any difference between two entries with the same URL
         * rebinds that row.
         */
        override fun areContentsTheSame(oldItem: LargeImageUrl, newItem: LargeImageUrl): Boolean =
            oldItem == newItem
    }
}
