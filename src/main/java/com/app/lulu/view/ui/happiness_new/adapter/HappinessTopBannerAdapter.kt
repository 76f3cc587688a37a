/*
 * Shows the banners inside the top banner pager, matching items by uid and comparing contents with
 * equals. Each bind stores the banner in the layout's item variable and makes the whole root
 * clickable, reporting that banner to onClick.
 */
package com.app.lulu.view.ui.happiness_new.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.loyalty.HappinessNewViewTypes
import com.app.lulu.data.models.loyalty.ScrollingBanner
import com.app.lulu.databinding.ItemHappinessTopAutoScrollableBannerBinding
import com.app.lulu.utils.setCustomClickListener

class HappinessTopBannerAdapter(val onClick: (ScrollingBanner) -> Unit) :
    ListAdapter<ScrollingBanner, HappinessTopBannerAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<ScrollingBanner>() {
            override fun areItemsTheSame(oldItem: ScrollingBanner, newItem: ScrollingBanner): Boolean {
                // Banners are matched by uid, so content edits to a banner keep its page in place.
                return oldItem.uid == newItem.uid
            }

            override fun areContentsTheSame(oldItem: ScrollingBanner, newItem: ScrollingBanner): Boolean {
                return oldItem == newItem
            }
        }
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemHappinessTopAutoScrollableBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Every page reports the same constant, so all pages share one view type and one kind of
        // holder.
        return HappinessNewViewTypes.HAPPINESS_NEW_TOP_BANNER
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The banner is read at bindingAdapterPosition rather than at the position argument, and
        // the click lambda captures that same banner.
        with(getItem(holder.bindingAdapterPosition)) {
            holder.binding.apply {
                // The layout's data binding draws the banner from this item variable.
                item = this@with
                // The listener is replaced on each bind, so a reused view reports the banner it
                // currently shows.
                layoutRoot.setCustomClickListener {
                    onClick(this@with)
                }
            }
        }
    }

    class ViewHolder(val binding: ItemHappinessTopAutoScrollableBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
