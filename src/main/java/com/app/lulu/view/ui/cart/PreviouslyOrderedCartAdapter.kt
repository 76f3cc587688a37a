/*
 * Shows previously ordered products as rows with a title and an image, and hands the tapped item
 * to productClick. ListAdapter diffs each submitted list on a background thread using
 * PreviouslyOrderedDiffCallback. The caller only submits new lists and never notifies changes by
 * hand.
 */
package com.app.lulu.view.ui.cart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.lulu.data.models.search.PreviouslyOrdered
import com.app.lulu.databinding.ItemCartPreviousOrderProductBinding
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener

class PreviouslyOrderedCartAdapter(
    val productClick: (PreviouslyOrdered) -> Unit,
) :
    ListAdapter<PreviouslyOrdered, PreviouslyOrderedCartAdapter.ViewHolder>(PreviouslyOrderedDiffCallback) {

    /**
     * Rows are matched by id. A row whose id stays the same but whose data differs under equals is
     * rebound in place rather than removed and inserted again.
     */
    object PreviouslyOrderedDiffCallback : DiffUtil.ItemCallback<PreviouslyOrdered>() {
        override fun areItemsTheSame(old: PreviouslyOrdered, new: PreviouslyOrdered) = old.id == new.id

        override fun areContentsTheSame(old: PreviouslyOrdered, new: PreviouslyOrdered) = old == new
    }

    class ViewHolder(val binding: ItemCartPreviousOrderProductBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The item is read at bindingAdapterPosition, not the position argument. The click lambda
         * captures this item, so a tap reports the product that was bound at that moment.
         */
        val item = getItem(holder.bindingAdapterPosition)
        with(holder.binding) {
            tvItemName.text = item.title
            ivPreviouslyOrdered.loadImage(item.image)
            // Every bind replaces the listener, so a recycled holder never reports the item it
            // showed before.
            cvPreviouslyOrdered.setCustomClickListener {
                productClick.invoke(item)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemCartPreviousOrderProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
