/*
 * Shows a list of image files. DiffUtil treats two files with the same path as the same row, and
 * each bind attaches a click that passes that row's File to onClick.
 */
package com.app.lulu.view.ui.orders.return_order_confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.databinding.ItemUploadImageBinding
import com.app.lulu.utils.setCustomClickListener
import java.io.File

// Photos the user attached to one returned product; a tap hands the photo to onClick.
class UploadImageAdapter(private val onClick: (File) -> Unit) :
    ListAdapter<File, UploadImageAdapter.ViewHolder>(object : DiffUtil.ItemCallback<File>() {
        /**
         * The path identifies the row. For example, re-submitting a list that holds the same paths
         * keeps those rows in place.
         */
        override fun areItemsTheSame(oldItem: File, newItem: File) = oldItem.path == newItem.path
        override fun areContentsTheSame(oldItem: File, newItem: File) = oldItem == newItem
    }) {

    class ViewHolder(val binding: ItemUploadImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemUploadImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.item = item
        /**
         * Bindings are applied at once, so a recycled row shows its new image without waiting a
         * frame.
         */
        holder.binding.executePendingBindings()
        /**
         * The listener is replaced on every bind and captures this bind's file, so a recycled row
         * reports the file it now shows.
         */
        holder.binding.root.setCustomClickListener { onClick(item) }
    }
}
