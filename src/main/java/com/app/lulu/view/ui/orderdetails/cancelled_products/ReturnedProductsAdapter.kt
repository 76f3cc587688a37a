/*
 * Shows return records in a RecyclerView, binding each record into an item layout with a localized
 * status label and passing card taps to the callback supplied at construction. ListAdapter works
 * out list updates by diffing, and both diff checks use equals on ReturnRecords. So a record whose
 * contents changed counts as a different item and is removed and inserted rather than updated in
 * place.
 */
package com.app.lulu.view.ui.orderdetails.cancelled_products

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.orders.details.ReturnRecords
import com.app.lulu.databinding.ItemReturnedProductsBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show

class ReturnedProductsAdapter(
    private val onProductClick: (ReturnRecords) -> Unit
) :
    ListAdapter<ReturnRecords, ReturnedProductsAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<ReturnRecords>() {
        override fun areItemsTheSame(
            oldItem: ReturnRecords, newItem: ReturnRecords
        ): Boolean = newItem == oldItem

        override fun areContentsTheSame(
            oldItem: ReturnRecords, newItem: ReturnRecords
        ): Boolean = newItem == oldItem
    }) {

    // attachToParent is false because RecyclerView attaches the item view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReturnedProductsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the record at the holder's current bindingAdapterPosition instead of the position
        // argument.
        val item = getItem(holder.bindingAdapterPosition)

        holder.binding.apply {

            // Hands the record to the layout's data-binding variable, so layout expressions fill
            // the remaining views.
            setItem(item)

            // Return status
            tvStatus.text = returnStatus(item.status, holder.itemView.context)

            // hiding the status if it is blank
            if (item.status.isNullOrBlank()) {
                tvStatus.hide()
            } else {
                tvStatus.show()
            }

            // Product click handling
            cardRoot.setCustomClickListener { onProductClick.invoke(item) }
        }

    }

    // Maps "CANCELED" and "RECEIVED" to their own strings; any other value, such as "PENDING",
    // shows the in-progress text. A null or blank status also maps to in-progress, but
    // onBindViewHolder then hides the label.
    private fun returnStatus(status: String?, context: Context): String {
        return when (status) {
            "CANCELED" -> {
                context.getString(R.string.fragment_my_orders_tab_cancelled)
            }

            "RECEIVED" -> {
                context.getString(R.string.fragment_my_orders_return_rv_item_my_orders_return_tv_received)
            }

            else -> {
                context.getString(R.string.return_status_in_progress)
            }
        }
    }

    // Keeps the binding so onBindViewHolder can reach the item's views; the binding root is the
    // item view.
    class ViewHolder(val binding: ItemReturnedProductsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
