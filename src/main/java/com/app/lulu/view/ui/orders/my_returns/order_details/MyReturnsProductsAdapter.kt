/*
 * Shows returned products in a RecyclerView, binding each ReturnProductsModel into an item layout
 * through data binding and forwarding taps to two callbacks supplied by the caller. ListAdapter
 * computes list updates with the diff callback below, which matches rows by their id field.
 */
package com.app.lulu.view.ui.orders.my_returns.order_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.databinding.ItemMyReturnsProductsBinding
import com.app.lulu.utils.setCustomClickListener

class MyReturnsProductsAdapter(
    private val onClick: ((product: ReturnedOrderDetailsModel.ReturnProductsModel) -> Unit),
    private val onProductClick: ((product: ReturnedOrderDetailsModel.ReturnProductsModel) -> Unit)
) : ListAdapter<ReturnedOrderDetailsModel.ReturnProductsModel, MyReturnsProductsAdapter.ViewHolder>(
    diffCallback
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemMyReturnsProductsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the item at bindingAdapterPosition rather than the position argument; the item is
        // captured by both listeners below, so a tap reports the item bound at that moment.
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.item = item
        // Taps on textWriteReview go to onClick and taps on productClick go to onProductClick;
        // both listeners are replaced on every bind.
        holder.binding.textWriteReview.setCustomClickListener {
            onClick.invoke(item)
        }
        holder.binding.productClick.setCustomClickListener {
            onProductClick.invoke(item)
        }
    }

    class ViewHolder(val binding: ItemMyReturnsProductsBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Rows count as the same item when their ids match; because the view model assigns ids
         * from the list index, a reordered list shows up as content changes at each position
         * rather than as moves. areContentsTheSame relies on ReturnProductsModel's equals.
         */
        private val diffCallback =
            object : DiffUtil.ItemCallback<ReturnedOrderDetailsModel.ReturnProductsModel>() {
                override fun areItemsTheSame(
                    oldItem: ReturnedOrderDetailsModel.ReturnProductsModel,
                    newItem: ReturnedOrderDetailsModel.ReturnProductsModel
                ) = newItem.id == oldItem.id

                override fun areContentsTheSame(
                    oldItem: ReturnedOrderDetailsModel.ReturnProductsModel,
                    newItem: ReturnedOrderDetailsModel.ReturnProductsModel
                ) = newItem == oldItem

            }
    }

}
