/*
 * Lists sellers for a directory screen and hands the chosen seller to onClick when its know-more
 * button is tapped. As a ListAdapter, it diffs submitted lists on a background thread. Rows are
 * keyed by id, and a row is rebound only when the new item is not equal to the old one.
 * onBindViewHolder assigns the item to the binding and attaches the button listener.
 */
package com.app.lulu.view.ui.seller.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.databinding.ItemSellersDirectoryListBinding
import com.app.lulu.view.ui.seller.model.SellerDirectoryListModel.SellerDirectoryList

class SellerDirectoryListAdapter(private val onClick: (SellerDirectoryList) -> Unit) :
    ListAdapter<SellerDirectoryList, SellerDirectoryListAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<SellerDirectoryList>() {
        override fun areItemsTheSame(
            oldItem: SellerDirectoryList,
            newItem: SellerDirectoryList
        ): Boolean {
            return newItem.id == oldItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: SellerDirectoryList,
            newItem: SellerDirectoryList
        ): Boolean {
            return newItem == oldItem
        }
    }) {


    private var context: Context? = null

    class ViewHolder(val binding: ItemSellersDirectoryListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            ItemSellersDirectoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding
        binding.apply {
            this.item = item
            // Only the button is clickable, not the whole row. The listener is replaced on every
            // bind, so a recycled row reports the seller it currently shows.
            btnKnowMore.setOnClickListener {
                onClick.invoke(item)
            }
        }
    }
}
