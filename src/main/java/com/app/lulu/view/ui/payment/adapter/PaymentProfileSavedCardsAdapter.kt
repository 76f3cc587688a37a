/*
 * Shows saved payment cards in a RecyclerView. ListAdapter compares each newly submitted list with
 * the previous one through PaymentProfileDiffCallback. Rows are matched by card id and redrawn
 * when the models are not equal. Each bound row stores the card model in its layout binding and
 * chooses a brand icon from cardType. A click is passed to onItemClick unless isOpenRecently()
 * returns true, and the separator is hidden on the last row only.
 */
package com.app.lulu.view.ui.payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.payment_profile.PaymentProfileCardModel
import com.app.lulu.databinding.ItemSavedCardsBinding
import com.app.lulu.utils.isOpenRecently

class PaymentProfileSavedCardsAdapter(
    val onItemClick: (item: PaymentProfileCardModel) -> Unit
) : ListAdapter<PaymentProfileCardModel, PaymentProfileSavedCardsAdapter.ViewHolder>(PaymentProfileDiffCallback) {

    object PaymentProfileDiffCallback : DiffUtil.ItemCallback<PaymentProfileCardModel>() {
        override fun areItemsTheSame(oldItem: PaymentProfileCardModel, newItem: PaymentProfileCardModel): Boolean {
            // A card whose id stays the same counts as the same row even if its other fields
            // changed, so the row is updated in place instead of being removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PaymentProfileCardModel, newItem: PaymentProfileCardModel): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: ItemSavedCardsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSavedCardsBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder's current adapter position is used here rather than the position parameter.
        val item = getItem(holder.bindingAdapterPosition)

        holder.binding.apply {
            this.item = item

            // The match is exact and case-sensitive. Any other value, including "VISA" in
            // capitals, shows the placeholder icon.
            when (item.cardType) {
                "visa" -> ivCardType.setImageResource(R.drawable.ic_visa)
                "mastercard" -> ivCardType.setImageResource(R.drawable.ic_master_card)
                "american_express" -> ivCardType.setImageResource(R.drawable.ic_american_express)
                else -> ivCardType.setImageResource(R.drawable.ic_card_placeholder)
            }

            // The listener is set again on every bind, so a recycled holder reports the card it
            // now shows and not an earlier one.
            clParent.setOnClickListener {
                if (isOpenRecently()) return@setOnClickListener
                onItemClick.invoke(item)
            }

            // With 3 cards, itemCount is 3, so only the row at position 2 hides its separator.
            // INVISIBLE keeps the row's height. The else branch is needed because a recycled
            // holder may still be INVISIBLE from having been the last row before.
            if (holder.bindingAdapterPosition == itemCount - 1) {
                viewSeparatorCardInfo.visibility = View.INVISIBLE
            } else {
                viewSeparatorCardInfo.visibility = View.VISIBLE
            }
        }
    }

}
