/*
 * Lists the user's gift cards and passes taps back to the caller through two callbacks given at
 * construction: one for the whole card and one for its delete icon. DiffUtil matches cards by
 * cardNumber and rebinds a row only when its model is no longer equal to the old one. Each bind
 * sets the data-binding item, either loads the card image or clears it, and attaches both
 * listeners with that row's model captured.
 */
package com.app.lulu.view.ui.my_gift_card.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.databinding.ItemMyGiftCardBinding
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse

class MyGiftCardListAdapter(
    private val onClick: (MyGiftCardModelResponse) -> Unit,
    private val onRemoveClick: (MyGiftCardModelResponse) -> Unit,
) : ListAdapter<MyGiftCardModelResponse, MyGiftCardListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<MyGiftCardModelResponse>() {
        override fun areItemsTheSame(
            oldItem: MyGiftCardModelResponse,
            newItem: MyGiftCardModelResponse,
        ): Boolean {
            // The card number is the identity key, so a card whose other fields change keeps its
            // row.
            return newItem.cardNumber == oldItem.cardNumber
        }

        override fun areContentsTheSame(
            oldItem: MyGiftCardModelResponse,
            newItem: MyGiftCardModelResponse,
        ): Boolean {
            return newItem == oldItem
        }
    },
) {
    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemMyGiftCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            item = model
            if (!model.backgroundImage.isNullOrEmpty()) {
                imgCard.loadImage(model.backgroundImage)
            } else {
                // Clearing the drawable stops a recycled view from still showing the previous
                // card's image when this card has no background image.
                imgCard.setImageDrawable(null)
            }

            // Both listeners are set again on every bind, so a recycled row reports the card now
            // bound to it and not the one it first showed.
            layoutRoot.setCustomClickListener({
                onClick(model)
            })

            imageDelete.setCustomClickListener({
                onRemoveClick(model)
            })
        }
    }

    class ViewHolder(val binding: ItemMyGiftCardBinding) : RecyclerView.ViewHolder(binding.root)
}
