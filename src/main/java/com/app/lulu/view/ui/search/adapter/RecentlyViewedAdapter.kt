/*
 * Shows recently viewed products with a title and image. On a tap it passes the product's code as
 * a string to productClick, not the model itself. Rows are diffed by id through
 * RecentlyViewedDiffCallback when a new list is submitted, and each holder keeps one inflated
 * binding.
 */
package com.app.lulu.view.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.product_details.RecentlyViewedModel
import com.app.lulu.databinding.ItemRecentlyViewedBinding
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener

class RecentlyViewedAdapter(
    val productClick: (String) -> Unit
) : ListAdapter<RecentlyViewedModel, RecentlyViewedAdapter.ViewHolder>(RecentlyViewedDiffCallback) {

     class ViewHolder(val binding: ItemRecentlyViewedBinding) : RecyclerView.ViewHolder(binding.root)

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecentlyViewedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

     override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        with(holder.binding) {
            this.tvItemName.text = item.productTitle

            this.ivRecentlyViewed.loadImage(item.image)

            this.root.setCustomClickListener {
                // code is turned into text with toString before the call, so the callback receives
                // a string form of whatever code holds, not the id used for diffing.
                productClick.invoke(item.code.toString())
            }
        }
    }

     object RecentlyViewedDiffCallback : DiffUtil.ItemCallback<RecentlyViewedModel>() {
        override fun areItemsTheSame(oldItem: RecentlyViewedModel, newItem: RecentlyViewedModel): Boolean {
            return oldItem.id == newItem.id
        }

         override fun areContentsTheSame(oldItem: RecentlyViewedModel, newItem: RecentlyViewedModel): Boolean {
            return oldItem == newItem
        }
    }

     // View type of the recently-viewed section on the search home screen
     override fun getItemViewType(position: Int): Int {
        // The same value is returned for every position, so all rows here share one view type, and
        // onCreateViewHolder does not read viewType.
        return 4
    }
}
