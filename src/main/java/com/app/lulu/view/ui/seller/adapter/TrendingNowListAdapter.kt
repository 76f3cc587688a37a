/*
 * Shows trending sellers as rows that pass their item to onClick when the root layout is tapped
 * anywhere. Submitted lists are diffed by id to match rows and by equality to find changed
 * content, so only rows whose data changed are rebound.
 */
package com.app.lulu.view.ui.seller.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.databinding.ItemTrendingNowSellersBinding
import com.app.lulu.view.ui.seller.model.TrendingNowModel.TrendingNowList

class TrendingNowListAdapter(private val onClick: (TrendingNowList) -> Unit) :
    ListAdapter<TrendingNowList, TrendingNowListAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<TrendingNowList>() {

        override fun areItemsTheSame(oldItem: TrendingNowList, newItem: TrendingNowList): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: TrendingNowList, newItem: TrendingNowList
        ): Boolean {
            return newItem == oldItem
        }
    }) {


    private var context: Context? = null


    class ViewHolder(val binding: ItemTrendingNowSellersBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemTrendingNowSellersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is read through the holder's bindingAdapterPosition and captured by the click
        // lambda below. Rebinding replaces that lambda, so a recycled holder never reports the
        // item it showed before.
        val item = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding
        binding.apply {
            this.item = item
            clRoot.setOnClickListener {
                onClick.invoke(item)
            }
        }
    }

}
