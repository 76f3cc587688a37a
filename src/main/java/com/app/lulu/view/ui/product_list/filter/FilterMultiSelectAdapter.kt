/*
 * Shows multi-select filter options in a RecyclerView. Each ViewHolder sets its click listener
 * once, when it is created. A tap reports the current item and its position to the listener passed
 * into the adapter. Lists are diffed by option name and then by full equality.
 */
package com.app.lulu.view.ui.product_list.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.product_lists.filter.FilterMultiSelectModel
import com.app.lulu.databinding.ItemFilterMultiSelectBinding
import com.app.lulu.view.listeners.AdapterClickListener

class FilterMultiSelectAdapter(
    private val multiSelectListener: AdapterClickListener<FilterMultiSelectModel>
) : ListAdapter<FilterMultiSelectModel, FilterMultiSelectAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFilterMultiSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Options are matched by name, so options with the same name are diffed as one item.
     */
    object DiffCallback : DiffUtil.ItemCallback<FilterMultiSelectModel>() {
        override fun areItemsTheSame(
            oldItem: FilterMultiSelectModel,
            newItem: FilterMultiSelectModel
        ) = oldItem.name == newItem.name

        override fun areContentsTheSame(
            oldItem: FilterMultiSelectModel,
            newItem: FilterMultiSelectModel
        ) = oldItem == newItem
    }

    /**
     * The holder is an inner class so that its click handler can call the adapter's getItem and
     * reach multiSelectListener.
     */
    inner class ViewHolder(private val binding: ItemFilterMultiSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Setting the listener in init means rebinding a recycled holder never adds another
            // listener; the item is looked up at tap time instead.
            itemView.setOnClickListener {
                val position = absoluteAdapterPosition
                // NO_POSITION is returned while the holder is being removed or has no current
                // adapter position; the tap is then ignored, so getItem is never called with -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                multiSelectListener.onItemClicked(
                    getItem(position), position
                )
            }
        }

        fun bind(item: FilterMultiSelectModel) {
            binding.item = item
            // Running the pending bindings now makes the row show the new item right away, before
            // it is laid out.
            binding.executePendingBindings()
        }
    }
}
