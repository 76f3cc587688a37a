/*
 * Shows OccasionCards rows in a RecyclerView, each bound through the layout's data-binding item
 * variable. New lists are diffed by ListAdapter with OccasionDiffCallback, and tapping a row
 * passes its card to cardClick.
 */
package com.app.lulu.view.ui.gift_cards.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.gift_cards.OccasionCards
import com.app.lulu.databinding.ItemOccasionGiftCardBinding
import com.app.lulu.utils.setCustomClickListener

class OccasionCardsAdapter(
    val cardClick: (OccasionCards) -> Unit,
) : ListAdapter<OccasionCards, OccasionCardsAdapter.ViewHolder>(OccasionDiffCallback) {

    class ViewHolder(val binding: ItemOccasionGiftCardBinding) : RecyclerView.ViewHolder(binding.root)

    object OccasionDiffCallback : DiffUtil.ItemCallback<OccasionCards>() {
        override fun areItemsTheSame(oldItem: OccasionCards, newItem: OccasionCards): Boolean {
            // Rows are matched by id, so a card whose id stays but whose fields change counts as
            // an update rather than a removal plus insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: OccasionCards, newItem: OccasionCards): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemOccasionGiftCardBinding = ItemOccasionGiftCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            item = data

            // The listener captures the card bound here and is replaced on every rebind, so a tap
            // reports the card the row currently shows.
            constraintOccasion.setCustomClickListener {
                cardClick(data)
            }
        }
    }
}
