/*
 * Lists seller entries in ItemSellersDetailsBinding rows and reports a tapped seller through the
 * onClick lambda given at construction. An inline ItemCallback drives ListAdapter's diffing. Each
 * bind assigns the item to the layout binding and attaches a click listener that captures that
 * row's item.
 */
package com.app.lulu.view.ui.product_details.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.product_details.SellerListModel
import com.app.lulu.databinding.ItemSellersDetailsBinding

class SellerListAdapter(
    private val onClick: (SellerListModel.SellerList) -> Unit
) :
    ListAdapter<SellerListModel.SellerList, SellerListAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<SellerListModel.SellerList>() {

        override fun areItemsTheSame(
            oldItem: SellerListModel.SellerList, newItem: SellerListModel.SellerList
        ): Boolean {

            // Rows are matched by seller id, so an entry whose other fields change keeps its row
            // and is only rebound.
            return newItem.id== oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: SellerListModel.SellerList, newItem: SellerListModel.SellerList
        ): Boolean {

            // Whole-item equality decides whether a row already matched by id needs rebinding.
            return newItem == oldItem
        }
    }) {

    private var context: Context? = null

    class ViewHolder(
        val binding: ItemSellersDetailsBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemSellersDetailsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding

        binding.item = item

        with(binding) {

            // The listener is replaced on every bind, so a recycled row reports the item it shows
            // now rather than the item it first held.
            clRoot.setOnClickListener {
                onClick.invoke(item)
            }
        }
    }
}
