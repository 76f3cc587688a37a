/*
 * Shows product images in ItemProductImageBinding rows whose imageView10 acts either as a zoomable
 * viewer or as a tappable tile, chosen once by the enableZoom constructor flag. Each bind sets the
 * ImageUrl on the binding and configures zoom. It then reports clicks to the AdapterClickListener
 * with the holder's current position and sets margins to match the mode.
 */
package com.app.lulu.view.ui.product_details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.product_details.ImageUrl
import com.app.lulu.databinding.ItemProductImageBinding
import com.app.lulu.view.listeners.AdapterClickListener

class ProductImageAdapter(val listener: AdapterClickListener<ImageUrl>,val enableZoom:Boolean) :
        ListAdapter<ImageUrl, ProductImageAdapter.ViewHolder>(
                CustomerQAAdapterDiffCallback
        ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
                ItemProductImageBinding
                        .inflate(LayoutInflater.from(parent.context), parent , false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding
        binding.item = item
        binding.imageView10.setZoomable(enableZoom)
        binding.imageView10.setDoubleTapToZoom(enableZoom)
        binding.imageView10.setOnClickListener {
        listener.onItemClicked(item,holder.bindingAdapterPosition)}
        // This must follow setOnClickListener, because that call makes the view clickable; with
        // zoom on, this turns clicking back off.
        binding.imageView10.isClickable=!enableZoom
        val params = holder.binding.imageView10.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are in pixels. Zoom mode fills the cell edge to edge, and the other mode insets
        // 36 px on each side. Both branches write the margins because rows are recycled and would
        // otherwise keep the previous mode's values.
        if(enableZoom){
            params.setMargins(0,0,0,0)
        }
        else{
        params.setMargins(36,36,36,36)
        }
        holder.binding.imageView10.layoutParams =params

    }

    class ViewHolder(val binding: ItemProductImageBinding) :
            RecyclerView.ViewHolder(binding.root)

    object CustomerQAAdapterDiffCallback : DiffUtil.ItemCallback<ImageUrl>() {
        override fun areItemsTheSame(
                oldItem: ImageUrl,
                newItem: ImageUrl
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
                oldItem: ImageUrl,
                newItem: ImageUrl
        ): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
