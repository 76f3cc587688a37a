/*
 * Shows the gift card amount options as a selectable list. Rows are diffed by amount, and each
 * model is bound to the item layout. The selected row gets its own stroke colour, and taps on the
 * value area go to the supplied callback. The adapter keeps no selection state of its own: the
 * stroke is read from the model's selected flag and is set only when a row is bound.
 */
package com.app.lulu.view.ui.gift_cards.gift_card_select_variant.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.gift_cards.GiftCardAmountListModel
import com.app.lulu.databinding.ItemSelectGiftCardAmountBinding
import com.app.lulu.utils.setCustomClickListener

class SelectAmountVariantAdapter(val onDefaultClick: (GiftCardAmountListModel) -> Unit) :
    ListAdapter<GiftCardAmountListModel, SelectAmountVariantAdapter.ViewHolder>(
        SelectAmountDiffCallback
    ) {

    class ViewHolder(val binding: ItemSelectGiftCardAmountBinding) :
        RecyclerView.ViewHolder(binding.root)

    object SelectAmountDiffCallback : DiffUtil.ItemCallback<GiftCardAmountListModel>() {
        override fun areItemsTheSame(
            oldItem: GiftCardAmountListModel,
            newItem: GiftCardAmountListModel
        ): Boolean {
            // Amount is the row identity, so two options with an equal amount count as the same
            // item and a change between them is animated as an update.
            return oldItem.amount == newItem.amount
        }

        override fun areContentsTheSame(
            oldItem: GiftCardAmountListModel,
            newItem: GiftCardAmountListModel
        ): Boolean {
            // Relies on the model's equals to decide whether a row must be rebound.
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSelectGiftCardAmountBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding
        binding.item = item

        // The !! holds because binding.item was assigned from getItem on the line above. Both
        // branches set the stroke, so a recycled holder never keeps the previous row's selected
        // outline.
        val isSeleted: Boolean = binding.item!!.selected.get()
        if (isSeleted) {
            binding.cvSelectDesign.setStrokeColor(Color.parseColor("#199B3B"))
        } else {
            binding.cvSelectDesign.setStrokeColor(Color.parseColor("#E2E2E2"))
        }
        // The listener is replaced on every bind and captures this row's item, so a recycled view
        // reports the item it currently shows.
        binding.constraintGiftCardValue.setCustomClickListener {
            onDefaultClick.invoke(item)
        }

    }
}
