/*
 * Shows a list of WishListModel rows, each bound through ItemSaveToWishlistBinding, with the
 * adapter itself set as the row's click listener. ListAdapter diffs each new list itself, matching
 * rows by wishlistName and redrawing a row only when its model is no longer equal.
 */
package com.app.lulu.view.ui.account.wishlist.bottomsheet.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.wishlist.WishListModel
import com.app.lulu.databinding.ItemSaveToWishlistBinding

/**
 * The wishlists offered in the save-to-wishlist sheet. Each row's layout calls onClick with its
 * item when tapped.
 */
class BottomWishlistAdapter(val onClick: (WishListModel) -> Unit) :
    ListAdapter<WishListModel, BottomWishlistAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<WishListModel>() {
        /**
         * Example: an old and a new item with the same wishlistName count as one row, so a changed
         * item is updated in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: WishListModel, newItem: WishListModel): Boolean =
            oldItem.wishlistName == newItem.wishlistName

        /**
         * Uses equals on the models, so any difference it detects counts as changed content.
         */
        override fun areContentsTheSame(oldItem: WishListModel, newItem: WishListModel): Boolean =
            oldItem == newItem
    }) {

    class ViewHolder(val binding: ItemSaveToWishlistBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSaveToWishlistBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Reads the item at bindingAdapterPosition, the holder's current position in this adapter.
         */
        holder.binding.item = getItem(holder.bindingAdapterPosition)
        /**
         * The layout gets the adapter itself and calls onClick through it.
         */
        holder.binding.clickListener = this
        /**
         * Binds immediately rather than on the next frame, so a recycled row does not show its
         * previous item.
         */
        holder.binding.executePendingBindings()
    }
}
