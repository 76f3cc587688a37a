/*
 * Lists previously ordered products with a title and image, and hands the tapped PreviouslyOrdered
 * back through productClick. The list is fed with submitList, and PreviouslyOrderedDiffCallback
 * compares the old and new lists so only changed rows are rebound. Each holder keeps its inflated
 * binding for reuse across binds.
 */
package com.app.lulu.view.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.search.PreviouslyOrdered
import com.app.lulu.databinding.ItemPreviouslyOrderedBinding
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener

class PreviouslyOrderedAdapter(
    val productClick: (PreviouslyOrdered) -> Unit
) : ListAdapter<PreviouslyOrdered, PreviouslyOrderedAdapter.ViewHolder>(PreviouslyOrderedDiffCallback) {

     class ViewHolder(val binding: ItemPreviouslyOrderedBinding) : RecyclerView.ViewHolder(binding.root)

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPreviouslyOrderedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

     override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(holder.bindingAdapterPosition)
        with(holder.binding)
        {
            this.tvItemName.text = item.title
            this.ivPreviouslyOrdered.loadImage(item.image)

            // The click target is cvPreviouslyOrdered, not the binding root as in the other search
            // adapters, so only taps on that view reach productClick.
            this.cvPreviouslyOrdered.setCustomClickListener {
                productClick(item)
            }
        }
    }

     object PreviouslyOrderedDiffCallback : DiffUtil.ItemCallback<PreviouslyOrdered>() {
        override fun areItemsTheSame(oldItem: PreviouslyOrdered, newItem: PreviouslyOrdered): Boolean {
            return oldItem.id == newItem.id
        }

         /**
          * Checked only after the ids match: an unequal pair makes DiffUtil rebind the row in
          * place instead of removing and inserting it.
          */
         override fun areContentsTheSame(oldItem: PreviouslyOrdered, newItem: PreviouslyOrdered): Boolean {
            return oldItem == newItem
        }
    }

     // View type of the previously-ordered section on the search home screen
     override fun getItemViewType(position: Int): Int {
        return 3
    }
}
