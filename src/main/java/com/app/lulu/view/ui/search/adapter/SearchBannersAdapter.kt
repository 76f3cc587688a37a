/*
 * Shows banner images in a RecyclerView list, where DiffUtil matches rows by banner id and then
 * compares them with full equality to decide whether to rebind. Binding loads each banner's image
 * into the row's image view and sends taps to the productClick callback along with the whole
 * tapped item.
 */
package com.app.lulu.view.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.home.HomeScrollableBannerNested
import com.app.lulu.databinding.ItemSearchBannersBinding
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener

class SearchBannersAdapter (val productClick: (item: HomeScrollableBannerNested)->Unit ) : ListAdapter<HomeScrollableBannerNested, SearchBannersAdapter.ViewHolder>(SearchBannerDiffCallback) {

    object SearchBannerDiffCallback : DiffUtil.ItemCallback<HomeScrollableBannerNested>() {

        /**
         * Rows with the same id count as one entry, so a changed banner animates as an update
         * rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: HomeScrollableBannerNested, newItem: HomeScrollableBannerNested): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: HomeScrollableBannerNested, newItem: HomeScrollableBannerNested): Boolean {
            // This uses the model's equals, so any difference it detects triggers a rebind of the
            // row.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSearchBannersBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is read at the holder's current adapter position, not at the position
        // parameter.
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.ivSearchBanner.run {
            loadImage(item.image)
            setCustomClickListener { productClick(item) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every row reports view type 2, so all rows share one holder layout.
        return 2
    }

    class ViewHolder(val binding : ItemSearchBannersBinding) : RecyclerView.ViewHolder(binding.root)
}
