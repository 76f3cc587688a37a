/*
 * Lists wishlist entries in a RecyclerView, each showing the product name and its primary product
 * image. DiffUtil matches rows by product code and then compares them with full equality. A tap on
 * a row passes the product code, as a string, to the productClick callback.
 */
package com.app.lulu.view.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.databinding.ItemSearchWishlistBinding
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener

class SearchWishlistAdapter(val productClick: (code: String)->Unit) : ListAdapter<WishlistApi.Entry, SearchWishlistAdapter.ViewHolder>(SearchWishListDiffCallback) {

    object SearchWishListDiffCallback : DiffUtil.ItemCallback<WishlistApi.Entry>() {

        override fun areItemsTheSame(oldItem: WishlistApi.Entry, newItem: WishlistApi.Entry): Boolean {
            // Entries with a null product or code all match one another, since null equals null
            // here.
            return oldItem.product?.code == newItem.product?.code
        }

        override fun areContentsTheSame(oldItem: WishlistApi.Entry, newItem: WishlistApi.Entry): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSearchWishlistBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.tvWishlistItemName.text = item.product?.name
        // Primary product image path is relative to the store host
        holder.binding.ivWishlistItem.loadImage((item.product?.let {
            // The first image with format "product" and type "PRIMARY" is looked up twice: once to
            // test its url and once to build the full address. If there is no such image or no
            // product, loadImage receives null.
            if (it.images?.firstOrNull { it.format == "product" && it.imageType == "PRIMARY" }?.url != null)
                "https://www.store.example/"+it.images?.firstOrNull { it.format == "product" && it.imageType == "PRIMARY" }?.url
            else null
        })
        )
        // A null product or code becomes the text "null" through toString, and that text is what
        // the callback receives.
        holder.binding.root.setCustomClickListener { productClick(item.product?.code.toString()) }
    }

    override fun getItemViewType(position: Int): Int {
        // Every row reports the fixed view type 5.
        return 5
    }

    class ViewHolder(val binding: ItemSearchWishlistBinding) : RecyclerView.ViewHolder(binding.root)
}
