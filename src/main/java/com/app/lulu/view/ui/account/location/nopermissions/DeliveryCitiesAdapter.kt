/*
 * Lists delivery cities in a RecyclerView and passes a tapped city to the onClick callback. Lists
 * are handed over with submitList, and the DiffUtil callback below matches old and new rows.
 */
package com.app.lulu.view.ui.account.location.nopermissions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.remote.responses.account.DeliveryCitiesApi
import com.app.lulu.databinding.ItemDeliveryCitiesBinding
import com.app.lulu.utils.setCustomClickListener

class DeliveryCitiesAdapter(
    val onClick: (item: DeliveryCitiesApi.LuluCity) -> Unit
) : ListAdapter<DeliveryCitiesApi.LuluCity, DeliveryCitiesAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<DeliveryCitiesApi.LuluCity>() {
        /**
         * Cities are matched by code, so a city that changes but keeps its code is updated in
         * place rather than removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: DeliveryCitiesApi.LuluCity,
            newItem: DeliveryCitiesApi.LuluCity
        ) = oldItem.code == newItem.code

        /**
         * A matched row is redrawn only when LuluCity's equals reports a difference.
         */
        override fun areContentsTheSame(
            oldItem: DeliveryCitiesApi.LuluCity,
            newItem: DeliveryCitiesApi.LuluCity
        ) = oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDeliveryCitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        with(holder.binding) {
            this.item = item
            // Each bind sets a new listener holding this exact city, so a recycled row never
            // reports the city it showed before.
            layout.setCustomClickListener { onClick(item) }
        }
    }

    class ViewHolder(val binding: ItemDeliveryCitiesBinding) :
        RecyclerView.ViewHolder(binding.root)
}
