/*
 * Shows saved gift cards in a RecyclerView and passes a tapped card to the caller's callback.
 * ListAdapter diffs submitted lists with the item callback, which matches rows by card number and
 * compares contents with equals. onCreateViewHolder inflates the row binding and records the
 * parent context. onBindViewHolder sets the binding's item, loads or clears the card background,
 * and attaches the tap handler.
 */
package com.app.lulu.view.ui.payment.saved_gift_card

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.lulu.databinding.ItemSavedGiftCardBinding
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse

class SavedGiftCardListAdapter(
    private val onClick: (MyGiftCardModelResponse) -> Unit
) : ListAdapter<MyGiftCardModelResponse, SavedGiftCardListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<MyGiftCardModelResponse>() {
        override fun areItemsTheSame(
            oldItem: MyGiftCardModelResponse,
            newItem: MyGiftCardModelResponse
        ): Boolean {
            // Rows are matched by card number, so a card whose other fields change keeps its row
            // and is rebound rather than removed and reinserted.
            return newItem.cardNumber == oldItem.cardNumber
        }

        /**
         * Runs only for rows already matched by card number; a false result rebinds that row.
         */
        override fun areContentsTheSame(
            oldItem: MyGiftCardModelResponse,
            newItem: MyGiftCardModelResponse
        ) = newItem == oldItem
    }
) {

    private var context: Context? = null

    class ViewHolder(val binding: ItemSavedGiftCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val viewBinding =
            ItemSavedGiftCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            this.item = item
            // The image is loaded only when a background URL is present. A null or empty value
            // clears the image.
            if (item.backgroundImage.isNullOrEmpty().not()) {
                imgCard.loadImage(item.backgroundImage)
            } else {
                // Holders are recycled, so without this a card with no background would keep the
                // previous card's image.
                imgCard.setImageDrawable(null)
            }
            // The listener is replaced on every bind and captures this bind's item, so a recycled
            // row reports the card it now shows.
            layoutRoot.setCustomClickListener {
                onClick(item)
            }
        }
    }

}
