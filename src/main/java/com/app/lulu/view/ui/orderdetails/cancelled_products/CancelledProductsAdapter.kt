/*
 * Shows the cancelled records of an order in a RecyclerView list and sets each record on its row's
 * binding through the item variable. A tap on a row returns that record to the caller through
 * onProductClick. The price view is hidden when the price string is empty or reads as zero. List
 * updates are diffed by plain equality of CancelRecords.
 */
package com.app.lulu.view.ui.orderdetails.cancelled_products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.lulu.data.models.orders.details.CancelRecords
import com.app.lulu.databinding.ItemCancelledProductsBinding
import com.app.lulu.utils.extractPrice
import com.app.lulu.utils.hide
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show

class CancelledProductsAdapter(
    private val onProductClick: (CancelRecords) -> Unit
) : ListAdapter<CancelRecords, CancelledProductsAdapter.ViewHolder>(diffUtil) {

    class ViewHolder(val binding: ItemCancelledProductsBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Both callbacks use equals, so an edited record is not treated as the same item, and
         * DiffUtil reports it as a removal plus an insertion rather than an in-place change.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<CancelRecords>() {
            override fun areItemsTheSame(
                oldItem: CancelRecords,
                newItem: CancelRecords
            ): Boolean {
                return newItem == oldItem
            }

            override fun areContentsTheSame(
                oldItem: CancelRecords,
                newItem: CancelRecords
            ): Boolean {
                return newItem == oldItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCancelledProductsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.item = item

        item.apply {
            // Inside apply, this is the bound CancelRecords, so each bind sets a listener that
            // captures the record of the row as it is now.
            holder.binding.cardRoot.setCustomClickListener {
                onProductClick.invoke(this)
            }
            // Hide the price when it is empty or zero
            if (price != null && (price?.isEmpty() == true || price?.extractPrice() == "0.00")){
                holder.binding.txtPriceNew.hide()
            } else {
                holder.binding.txtPriceNew.show()
            }
        }

    }

}
