/*
 * Shows the saved payment cards in a RecyclerView by binding each card model to an item layout and
 * choosing a brand icon from the card type string. Taps on the default checkbox, the remove label
 * and the whole row go to the three callbacks passed to the constructor. New lists arrive through
 * submitList. The diff callback matches cards by id and rebinds a row only when its model no
 * longer compares equal.
 */
package com.app.lulu.view.ui.account.payment_profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.payment_profile.PaymentProfileCardModel
import com.app.lulu.databinding.ItemPaymentProfileBinding
import com.app.lulu.utils.setCustomClickListener

class PaymentProfileAdapter(
    val onDefaultClick: (paymentProfileCard: PaymentProfileCardModel) -> Unit,
    val onRemoveClick: (paymentProfileCard: PaymentProfileCardModel, position: Int) -> Unit,
    val onItemClick: (paymentProfileCard: PaymentProfileCardModel) -> Unit,
) : ListAdapter<PaymentProfileCardModel, PaymentProfileAdapter.ViewHolder>(
    PaymentProfileDiffCallback
) {
    /**
     * View holder
     *
     */
    class ViewHolder(val binding: ItemPaymentProfileBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding = ItemPaymentProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the item by bindingAdapterPosition rather than by the position parameter, though
        // the two match during a normal bind.
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            this.item = item

            // Card types must match these exact lowercase strings, so any other value, including
            // one with different casing, shows the placeholder icon.
            when(item.cardType) {
                "american_express" -> holder.binding.ivCardType.setImageResource(R.drawable.ic_american_express)
                "mastercard" -> holder.binding.ivCardType.setImageResource(R.drawable.ic_master_card)
                "visa" -> holder.binding.ivCardType.setImageResource(R.drawable.ic_visa)
                else -> holder.binding.ivCardType.setImageResource(R.drawable.ic_card_placeholder)
            }

            cbSetAsDefaultSelector.setCustomClickListener {
                // The item is captured at bind time, so a tap reports the card this holder last
                // bound.
                onDefaultClick.invoke(item)
            }

            tvRemove.setCustomClickListener {
                // The position is read when the tap happens rather than at bind time, so it
                // reflects later moves, and it is RecyclerView.NO_POSITION (-1) once the holder is
                // no longer bound to this adapter.
                onRemoveClick.invoke(item, holder.bindingAdapterPosition)
            }

            clParent.setCustomClickListener {
                onItemClick.invoke(item)
            }

        }
    }

    /**
     * Diff call back
     */
    object PaymentProfileDiffCallback : DiffUtil.ItemCallback<PaymentProfileCardModel>() {
        override fun areItemsTheSame(
            oldItem: PaymentProfileCardModel,
            newItem: PaymentProfileCardModel
        ): Boolean {
            // Rows are matched by id alone, so a card whose id changes counts as one removal plus
            // one insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PaymentProfileCardModel,
            newItem: PaymentProfileCardModel
        ): Boolean {
            // Relies on the model's equals, so a row is redrawn only when equals reports a
            // difference.
            return oldItem == newItem
        }
    }
}
