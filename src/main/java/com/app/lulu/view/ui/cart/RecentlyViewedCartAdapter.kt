/*
 * Shows recently viewed products as rows with a title and an image, and reports a tapped row to
 * productClick by its product code. ListAdapter diffs each submitted list with
 * RecentlyViewedDiffCallback, so the caller only submits new lists.
 */
package com.app.lulu.view.ui.cart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.lulu.data.models.product_details.RecentlyViewedModel
import com.app.lulu.databinding.ItemCartRecentlyViewedProductBinding
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener

class RecentlyViewedCartAdapter(
    val productClick: (String) -> Unit,
) : ListAdapter<RecentlyViewedModel, RecentlyViewedCartAdapter.ViewHolder>(RecentlyViewedDiffCallback) {

    /**
     * Rows are matched by id. A row whose id stays the same but whose other fields differ under
     * equals is rebound in place.
     */
    object RecentlyViewedDiffCallback : DiffUtil.ItemCallback<RecentlyViewedModel>() {
        override fun areItemsTheSame(old: RecentlyViewedModel, new: RecentlyViewedModel) = old.id == new.id

        override fun areContentsTheSame(old: RecentlyViewedModel, new: RecentlyViewedModel) = old == new
    }

    class ViewHolder(val binding: ItemCartRecentlyViewedProductBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The lambda below captures the item read here, at bindingAdapterPosition, so the click
         * reports what this holder currently shows.
         */
        val item = getItem(holder.bindingAdapterPosition)
        with(holder.binding) {
            tvItemName.text = item.productTitle
            ivRecentlyViewed.loadImage(item.image)
            // The whole row is clickable. A null code is passed as an empty string, so
            // productClick always receives a non-null value.
            root.setCustomClickListener {
                productClick.invoke(item.code.orEmpty())
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemCartRecentlyViewedProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
