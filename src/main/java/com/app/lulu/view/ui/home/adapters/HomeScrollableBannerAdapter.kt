/*
 * Shows HomeScrollableBannerNested items through a ListAdapter, whose submitted lists are diffed
 * with the inline DiffUtil callback. Each row inflates its own binding, receives its item and
 * sends taps on layoutRoot to onClick. Unlike the other home adapters here, it does not use
 * BaseAdapter.
 */
package com.app.lulu.view.ui.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.home.HomeScrollableBannerNested
import com.app.lulu.data.models.home.HomeViewTypes
import com.app.lulu.databinding.ItemHomeNestedScrollableBannerBinding
import com.app.lulu.utils.setCustomClickListener

class HomeScrollableBannerAdapter(
    val onClick: (item: HomeScrollableBannerNested) -> Unit,
) : ListAdapter<HomeScrollableBannerNested, HomeScrollableBannerAdapter.ViewHolder>(object :
                                                                                        DiffUtil.ItemCallback<HomeScrollableBannerNested>() {
    override fun areItemsTheSame(
        oldItem: HomeScrollableBannerNested,
        newItem: HomeScrollableBannerNested,
    ): Boolean {
        // Identity is the id, so a banner whose fields change keeps its row and is rebound rather
        // than removed and inserted.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: HomeScrollableBannerNested,
        newItem: HomeScrollableBannerNested,
    ): Boolean {
        // Content equality uses the item's equals and decides whether a row with the same id needs
        // a rebind.
        return oldItem == newItem
    }
}) {

    class ViewHolder(val binding: ItemHomeNestedScrollableBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = HomeViewTypes.HOME_SCROLLABLE_BANNER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemHomeNestedScrollableBannerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.item = item
        // The lambda captures the item read above, so a tap reports the banner bound to this row
        // until the row is bound again.
        holder.binding.layoutRoot.setCustomClickListener { onClick(item) }
    }
}
