/*
 * Shows deal-of-the-week products as rows with a title and image, and reports a tapped product to
 * the caller through productClick. Lists arrive through ListAdapter.submitList,
 * DealsOfTheWeekDiffCallback decides which rows change, and onCreateViewHolder inflates one
 * binding per holder that onBindViewHolder refills on each bind.
 */
package com.app.lulu.view.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.home.HomeProductNested
import com.app.lulu.databinding.ItemSearchDealOfWeekBinding
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener

class DealOfTheWeekAdapter(
    val productClick: (HomeProductNested) -> Unit
) : ListAdapter<HomeProductNested, DealOfTheWeekAdapter.ViewHolder>(DealsOfTheWeekDiffCallback) {

     class ViewHolder(val binding: ItemSearchDealOfWeekBinding) : RecyclerView.ViewHolder(binding.root)

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchDealOfWeekBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

     override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // The item is read by the holder's position in this adapter, not the position argument;
        // while a bind is running these normally name the same row.
        val item = getItem(holder.bindingAdapterPosition)
        with(holder.binding)
        {
            this.tvDealItemName.text = item.productTitle
            this.ivDealOfTheWeekItem.loadImage(item.image)

            this.root.setCustomClickListener {
                productClick(item)
            }
        }
    }

     object DealsOfTheWeekDiffCallback : DiffUtil.ItemCallback<HomeProductNested>() {
        override fun areItemsTheSame(oldItem: HomeProductNested, newItem: HomeProductNested): Boolean {
            // Rows are matched by id alone, so a product that keeps its id but changes other
            // fields stays the same row and is only rebound.
            return oldItem.id == newItem.id
        }

         override fun areContentsTheSame(oldItem: HomeProductNested, newItem: HomeProductNested): Boolean {
            return oldItem == newItem
        }
    }

     // View type of the deals-of-the-week section on the search home screen
     override fun getItemViewType(position: Int): Int {
        // The same value comes back for every position, and onCreateViewHolder never reads
        // viewType.
        return 6
    }
}
