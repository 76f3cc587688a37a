/*
 * Shows cart products as rows in a RecyclerView, each row inflated from the express delivery item
 * layout and bound through data binding. New lists go in through submitList, which compares old
 * and new rows with the nested callback object to decide which rows to update. Each bind sets the
 * row's item and sends taps on its root view to the onClick lambda given to the constructor.
 */
package com.app.lulu.view.ui.cart.complete_order.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.databinding.ItemExpressDeliveryBinding

class CompleteOrderBottomSheetAdapter(
    val onClick: (CartModelObject.CartProductModel) -> Unit,
) :
    ListAdapter<CartModelObject.CartProductModel, CompleteOrderBottomSheetAdapter.ViewHolder>(
        CompleteOrderCartAdapterDiffCallback
    ) {

    class ViewHolder(val binding: ItemExpressDeliveryBinding) :
        RecyclerView.ViewHolder(binding.root)

    object CompleteOrderCartAdapterDiffCallback :
        DiffUtil.ItemCallback<CartModelObject.CartProductModel>() {
        override fun areItemsTheSame(
            oldItem: CartModelObject.CartProductModel,
            newItem: CartModelObject.CartProductModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CartModelObject.CartProductModel,
            newItem: CartModelObject.CartProductModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemExpressDeliveryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the product at the holder's current adapter position.
        val cpm = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            item = cpm
            // The listener captures the product read at this bind, so a tap reports the product
            // shown when the row was last bound.
            clRoot.setOnClickListener {
                onClick(cpm!!)

            }
        }
    }
}
