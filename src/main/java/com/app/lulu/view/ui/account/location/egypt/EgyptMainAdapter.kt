/*
 * Shows a list of HomeModels in a RecyclerView, choosing a view holder from each item's type
 * value. ListAdapter diffs each new list with the callback passed to the constructor: rows match
 * by uId and are redrawn only when equality fails. The only handled type is 6, the three-banner
 * row. Its binding receives the item and this adapter, then fills up to three image views from the
 * item's banners.
 */
package com.app.lulu.view.ui.account.location.egypt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.home.HomeModels
import com.app.lulu.databinding.ItemEgyptThreeBannerBinding
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.show

class EgyptMainAdapter(val clickListener: (Any) -> Unit) :
    ListAdapter<HomeModels, EgyptMainAdapter.EgyptMainViewHolder>(object : DiffUtil.ItemCallback<HomeModels>() {

        override fun areItemsTheSame(oldItem: HomeModels, newItem: HomeModels): Boolean {
            return oldItem.uId == newItem.uId
        }

        override fun areContentsTheSame(oldItem: HomeModels, newItem: HomeModels): Boolean {
            return oldItem==newItem
        }

    }) {

    // The value returned here reaches onCreateViewHolder as viewType, so every item's type must be
    // one handled there.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    sealed class EgyptMainViewHolder(view: View): RecyclerView.ViewHolder(view) {
        class HomeThreeBannerViewHolder(val binding: ItemEgyptThreeBannerBinding) : EgyptMainViewHolder(binding.root)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EgyptMainViewHolder {
        // Any viewType other than 6 throws IllegalStateException, so adding a row type needs a new
        // branch here and a new holder subclass.
        return when (viewType) {
            // three banner view type
            6 -> {
                EgyptMainViewHolder.HomeThreeBannerViewHolder(ItemEgyptThreeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> throw IllegalStateException("Invalid View com.app.lulu.data.remote.responses.account.Type")
        }
    }

    override fun onBindViewHolder(holder: EgyptMainViewHolder, position: Int) {
        when (holder) {
            is EgyptMainViewHolder.HomeThreeBannerViewHolder -> {
                // The cast assumes every item of type 6 is a HomeModels.HomeThreeBanner; any other
                // class there throws ClassCastException.
                val item = getItem(holder.bindingAdapterPosition) as HomeModels.HomeThreeBanner
                with(holder.binding) {
                    this.item = item
                    this.adapter = this@EgyptMainAdapter
                    // Holders are recycled, so all three views are hidden first; otherwise a row
                    // with fewer banners would keep images from an earlier row.
                    ivLargeBanner.visibility = View.GONE
                    ivFirstSmallBanner.visibility = View.GONE
                    ivSecondSmallBanner.visibility = View.GONE
                    // Banner 0 goes to the large view, and banners 1 and 2 go to the small ones;
                    // with two banners, for example, the second small view stays hidden.
                    item.banners?.getOrNull(0)?.image?.let {
                        ivLargeBanner.show()
                        ivLargeBanner.loadImage(it)
                    }
                    item.banners?.getOrNull(1)?.image?.let {
                        ivFirstSmallBanner.show()
                        ivFirstSmallBanner.loadImage(it)
                    }
                    item.banners?.getOrNull(2)?.image?.let {
                        ivSecondSmallBanner.show()
                        ivSecondSmallBanner.loadImage(it)
                    }
                }
            }
        }
    }
}
