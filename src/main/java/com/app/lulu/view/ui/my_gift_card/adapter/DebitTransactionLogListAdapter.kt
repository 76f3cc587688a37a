/*
 * Shows a gift card's debit transactions in a RecyclerView, binding each MyGiftCardDebitModel into
 * one row layout. DiffUtil pairs old and new entries by id and rebinds a row only when its model
 * is not equal to the old one. The parent Context is captured when a holder is created and reused
 * at bind time to prefix the order number with its label. The price goes through setHtmlText
 * rather than a plain text assignment.
 */
package com.app.lulu.view.ui.my_gift_card.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.databinding.ItemDebitTransactionLogBinding
import com.app.lulu.utils.setHtmlText
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardDebitModel

class DebitTransactionLogListAdapter : ListAdapter<MyGiftCardDebitModel, DebitTransactionLogListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<MyGiftCardDebitModel>() {
        override fun areItemsTheSame(
            oldItem: MyGiftCardDebitModel,
            newItem: MyGiftCardDebitModel,
        ): Boolean {
            // Identity comes from id alone, so two debit entries sharing an id are treated as one
            // row during diffing.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: MyGiftCardDebitModel,
            newItem: MyGiftCardDebitModel,
        ): Boolean {
            return newItem == oldItem
        }
    },
) {
    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemDebitTransactionLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            this.item = model
            // This builds the label resource text, a space and then the order number, for example
            // the label followed by " 1234".
            txtOrderNumber.text = "${context?.getString(R.string.order_number)} ${model.orderNumber}"
            txtDate.text = model.date
            setHtmlText(txtPrice, model.amount)
        }

    }

    class ViewHolder(val binding: ItemDebitTransactionLogBinding) : RecyclerView.ViewHolder(binding.root)
}
