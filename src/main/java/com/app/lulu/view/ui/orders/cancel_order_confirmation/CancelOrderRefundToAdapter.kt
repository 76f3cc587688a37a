/*
 * Shows RefundToModel rows in a ListAdapter, with every row's binding given the same
 * CancelOrderViewModel. Taps on a row are reported through onclick. The diff callback uses plain
 * equality both to match items and to compare their contents. As a result, an edited model looks
 * like one row removed and another inserted, not an update in place.
 */
package com.app.lulu.view.ui.orders.cancel_order_confirmation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.orders.cancel.RefundToModel
import com.app.lulu.databinding.ItemRefundToBinding
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel

class CancelOrderRefundToAdapter(
    val viewModel: CancelOrderViewModel,
    val onclick: (model: RefundToModel)->Unit,

    ) : ListAdapter<RefundToModel, CancelOrderRefundToAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<RefundToModel>() {
        /**
         * Item identity is full equality, so no field acts as a stable key.
         */
        override fun areItemsTheSame(oldItem: RefundToModel, newItem: RefundToModel) = oldItem == newItem
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: RefundToModel, newItem: RefundToModel) = oldItem == newItem
    }
) {

    override fun onBindViewHolder(holder: ViewHolder, p: Int) {

        // The item is read through bindingAdapterPosition, not through the position parameter p.
        val refundTo = getItem(holder.bindingAdapterPosition)

        holder.binding.apply {
            item = refundTo
            viewModel = this@CancelOrderRefundToAdapter.viewModel
            // The listener captures the model as it was at bind time. Each rebind installs a new
            // listener in place of the old one.
            cslRoot.setCustomClickListener {
                onclick(refundTo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, p: Int) = ViewHolder(
        ItemRefundToBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )//createViewHolder


    class ViewHolder(val  binding: ItemRefundToBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

}//class
