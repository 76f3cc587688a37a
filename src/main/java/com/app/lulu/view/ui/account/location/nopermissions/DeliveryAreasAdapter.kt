/*
 * Lists delivery areas in a RecyclerView and passes a tapped area to the onClick callback. New
 * lists arrive through ListAdapter.submitList, and the DiffUtil callback below decides which rows
 * to keep, move or rebind.
 */
package com.app.lulu.view.ui.account.location.nopermissions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.remote.responses.account.IsoCodeFromPinCodeApi
import com.app.lulu.databinding.ItemDeliveryAreasBinding
import com.app.lulu.utils.setCustomClickListener

class DeliveryAreasAdapter(
    val onClick: (item: IsoCodeFromPinCodeApi.LuluArea) -> Unit
) : ListAdapter<IsoCodeFromPinCodeApi.LuluArea, DeliveryAreasAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<IsoCodeFromPinCodeApi.LuluArea>() {
        /**
         * Rows count as the same area when their codes match, so an area that changes but keeps
         * its code is updated in place.
         */
        override fun areItemsTheSame(
            oldItem: IsoCodeFromPinCodeApi.LuluArea,
            newItem: IsoCodeFromPinCodeApi.LuluArea
        ) = oldItem.code == newItem.code

        /**
         * A matched row is rebound only when LuluArea's equals reports a difference.
         */
        override fun areContentsTheSame(
            oldItem: IsoCodeFromPinCodeApi.LuluArea,
            newItem: IsoCodeFromPinCodeApi.LuluArea
        ) = oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDeliveryAreasBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        with(holder.binding) {
            this.item = item
            // The listener captures the area bound here, so rebinding a recycled row replaces it
            // with one for the new area.
            layout.setCustomClickListener { onClick(item) }
        }
    }

    class ViewHolder(val binding: ItemDeliveryAreasBinding) :
        RecyclerView.ViewHolder(binding.root)
}
