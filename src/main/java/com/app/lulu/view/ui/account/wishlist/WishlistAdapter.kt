/*
 * Displays wishlist entries in a RecyclerView through ListAdapter, which diffs new lists on a
 * background thread using the callback below. Each row's data-binding layout receives its
 * WishListModel. A tap on the row goes to onWishlistItemClicked, and a tap on its move-to-cart
 * button goes to onMoveToCartClicked.
 */
package com.app.lulu.view.ui.account.wishlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.wishlist.WishListModel
import com.app.lulu.databinding.ItemWishlistBinding
import com.app.lulu.utils.setCustomClickListener

class WishlistAdapter(
    val onMoveToCartClicked: (WishListModel) -> Unit,
    val onWishlistItemClicked: (WishListModel) -> Unit
) : ListAdapter<WishListModel, WishlistAdapter.ViewHolder>(object : DiffUtil.ItemCallback<WishListModel>() {
    /**
     * Rows are matched by wishlistName alone, so a renamed wishlist is diffed as one row removed
     * and another inserted rather than updated in place.
     */
    override fun areItemsTheSame(oldItem: WishListModel, newItem: WishListModel): Boolean {
        return newItem.wishlistName == oldItem.wishlistName
    }

    /**
     * Relies on WishListModel's equals, so any field change in a matched row makes DiffUtil rebind
     * it.
     */
    override fun areContentsTheSame(oldItem: WishListModel, newItem: WishListModel): Boolean {
        return newItem == oldItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWishlistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is fetched by the holder's current adapter position, and the click lambdas
        // below capture that item as it was at bind time.
        val item = getItem(holder.bindingAdapterPosition)
        with(holder.binding) {
            this.item = item
            // Disable both targets so a single tap cannot trigger a second action
            constraintItem.setCustomClickListener {
                constraintItem.isClickable = false
                btnMoveToCart.isClickable = false
                // Neither listener in this adapter sets the targets back to clickable.
                onWishlistItemClicked(item)
            }
            btnMoveToCart.setCustomClickListener {
                constraintItem.isClickable = false
                btnMoveToCart.isClickable = false
                onMoveToCartClicked(item)
            }
        }
    }

    // The binding is kept public so onBindViewHolder can set the layout's item variable and reach
    // constraintItem and btnMoveToCart.
    class ViewHolder(val binding: ItemWishlistBinding) : RecyclerView.ViewHolder(binding.root)
}
