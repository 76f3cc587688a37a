/*
 * Shows a gift card's credit transactions as a RecyclerView list, one row per
 * MyGiftCardCreditModel. Each submitted list is diffed against the previous one, so only rows with
 * a new id or a changed model are rebound. onCreateViewHolder stores the parent's Context, and
 * onBindViewHolder later reads it for the order number label. RecyclerView creates a holder before
 * binding it, so the Context is set before any bind reads it.
 */
package com.app.lulu.view.ui.my_gift_card.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.databinding.ItemCreditTransactionLogBinding
import com.app.lulu.utils.setHtmlText
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardCreditModel

class CreditTransactionLogListAdapter : ListAdapter<MyGiftCardCreditModel, CreditTransactionLogListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<MyGiftCardCreditModel>() {
        override fun areItemsTheSame(
            oldItem: MyGiftCardCreditModel,
            newItem: MyGiftCardCreditModel,
        ): Boolean {
            // Rows are matched by id, so an entry whose fields change but whose id stays the same
            // is updated in place rather than removed and reinserted.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: MyGiftCardCreditModel,
            newItem: MyGiftCardCreditModel,
        ): Boolean {
            return newItem == oldItem
        }
    },
) {
    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemCreditTransactionLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            this.item = model
            // The row text is the order number string resource, then a single space, then the
            // model's order number.
            txtOrderNumber.text = "${context?.getString(R.string.order_number)} ${model.orderNumber}"
            txtDate.text = model.date
            setHtmlText(txtPrice, model.amount)
        }

    }

    class ViewHolder(val binding: ItemCreditTransactionLogBinding) : RecyclerView.ViewHolder(binding.root)
}
