/*
 * Shows the gift card designs as a selectable list, diffed by id. Each model is bound to the item
 * layout, the selected design is outlined, and its image is loaded from a path on the model. The
 * row's tap area reports both the item and its position to the callback. The selection highlight
 * is read from the model's selected flag at bind time, so it only changes when the row is rebound.
 */
package com.app.lulu.view.ui.gift_cards.gift_card_select_variant.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.gift_cards.AllGiftCards
import com.app.lulu.databinding.ItemSelectDesignGiftCardBinding
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener

class SelectDesignVariantAdapter(val onItemClick: (AllGiftCards, Int) -> Unit) :
    ListAdapter<AllGiftCards, SelectDesignVariantAdapter.ViewHolder>(SelectDesignDiffCallback) {
    class ViewHolder(val binding: ItemSelectDesignGiftCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    object SelectDesignDiffCallback : DiffUtil.ItemCallback<AllGiftCards>() {
        override fun areItemsTheSame(
            oldItem: AllGiftCards,
            newItem: AllGiftCards
        ): Boolean {
            // Id is the row identity, so an update to a design with the same id is shown as a
            // change in place rather than a remove and insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: AllGiftCards,
            newItem: AllGiftCards
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSelectDesignGiftCardBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.item = item
        // The stroke is set in both branches, so recycled holders never carry over a previous
        // row's highlight.
        val isSelected: Boolean = binding.item!!.selected.get()
        if (isSelected) {
            binding.cvSelectDesign.setStrokeColor(Color.parseColor("#199B3B"))
        } else {
            binding.cvSelectDesign.setStrokeColor(Color.parseColor("#FFFFFF"))
        }

        binding.constraintSelectDesignItem.setCustomClickListener {
            // Passes the position captured when this row was bound, together with the item.
            onItemClick.invoke(item, position)
        }
        // item.image is appended as a path to a fixed base address, so it must be a relative path.
        holder.binding.ivSelectDesign.loadImage("https://www.shop.example/${item.image}")
    }

}
