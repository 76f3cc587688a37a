/*
 * Binds wishlist Product items to data-bound rows and sends the tapped product's code to
 * productClick. Across list updates, a row keeps its identity by code, while full equality of the
 * product decides whether that row is rebound.
 */
package com.app.lulu.view.ui.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.wishlist.Product
import com.app.lulu.databinding.ItemCartWishlistProductBinding
import com.app.lulu.utils.setCustomClickListener

// Wishlist products shown under the cart; a tap opens the product.
class WishlistCartAdapter(
    val productClick: (String) -> Unit,
) : ListAdapter<Product, WishlistCartAdapter.ViewHolder>(WishlistDiffCallback) {

    object WishlistDiffCallback : DiffUtil.ItemCallback<Product>() {
        /**
         * Two products whose code is null count as the same item, because null == null is true in
         * Kotlin.
         */
        override fun areItemsTheSame(old: Product, new: Product) = old.code == new.code
        override fun areContentsTheSame(old: Product, new: Product) = old == new
    }

    class ViewHolder(val binding: ItemCartWishlistProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCartWishlistProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.item = item
        /**
         * The binding is applied now rather than on the next frame, so the row holds the new
         * product's values before RecyclerView measures it.
         */
        holder.binding.executePendingBindings()
        /**
         * The listener captures this bind's item and replaces any earlier one on the reused view.
         * A null code reaches productClick as an empty string.
         */
        holder.binding.root.setCustomClickListener { productClick(item.code.orEmpty()) }
    }
}
