/*
 * Lists top rated products in a RecyclerView and lets DiffUtil work out the changes when a new
 * list is submitted. Each row is inflated from its data-binding layout and given both its product
 * and the shared SellerDetailsViewModel.
 */
package com.app.lulu.view.ui.seller.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.databinding.ItemTopRatedProductsBinding
import com.app.lulu.view.ui.seller.SellerDetailsViewModel
import com.app.lulu.view.ui.seller.model.TopRatedProductsModel.TopRatedProductsList

/**
 * The seller page's top rated products; each row binds its item and the seller view model.
 */
class TopRatedProductsAdapter(private val viewModel: SellerDetailsViewModel) :
    ListAdapter<TopRatedProductsList, TopRatedProductsAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<TopRatedProductsList>() {

        override fun areItemsTheSame(oldItem: TopRatedProductsList, newItem: TopRatedProductsList): Boolean {
            // Rows match by id, so a product whose other fields change is updated in place rather
            // than removed and inserted.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: TopRatedProductsList, newItem: TopRatedProductsList): Boolean {
            // Relies on the item's equals, so a change to any field that equals compares triggers
            // a rebind of that row.
            return newItem == oldItem
        }
    }) {

    class ViewHolder(val binding: ItemTopRatedProductsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTopRatedProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.item = getItem(holder.bindingAdapterPosition)
        holder.binding.viewModel = viewModel
        // Applies the bindings now so the row shows its data before it is laid out, not on a later
        // frame.
        holder.binding.executePendingBindings()
    }
}
