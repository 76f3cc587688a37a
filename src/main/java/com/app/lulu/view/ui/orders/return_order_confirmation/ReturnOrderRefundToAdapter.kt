/*
 * Shows the refund destinations as RecyclerView rows and reports the chosen one back to the
 * screen. Each row is inflated from a data-binding layout and given its RefundToModel together
 * with the shared ReturnOrderViewModel. Taps go back through the onclick callback. List changes
 * are diffed by model equality alone.
 */
package com.app.lulu.view.ui.orders.return_order_confirmation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.lulu.data.models.orders.cancel.RefundToModel
import com.app.lulu.databinding.ItemReturnRefundToBinding
import com.app.lulu.utils.isOpenRecently
import com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel

class ReturnOrderRefundToAdapter(
    val viewModel: ReturnOrderViewModel,
    val onclick: (item: RefundToModel) -> Unit
) :
    ListAdapter<RefundToModel, ReturnOrderRefundToAdapter.ViewHolder>(object : DiffUtil.ItemCallback<RefundToModel>() {
        /**
         * Both this check and the content check use ==, so a model whose fields change counts as a
         * different item and is removed and inserted, not updated in place.
         */
        override fun areItemsTheSame(
            oldItem: RefundToModel,
            newItem: RefundToModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: RefundToModel,
            newItem: RefundToModel
        ): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemReturnRefundToBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click lambda captures this item, so each rebind is what keeps a recycled row's tap
        // tied to its current model.
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.item = item
        holder.binding.viewModel = viewModel
        holder.binding.cslRoot.setOnClickListener {
            // When isOpenRecently() returns true the tap is dropped and onclick is not called.
            if (isOpenRecently()) return@setOnClickListener
            onclick(item)
        }
    }

    class ViewHolder(val binding: ItemReturnRefundToBinding) :
        RecyclerView.ViewHolder(binding.root)
}
