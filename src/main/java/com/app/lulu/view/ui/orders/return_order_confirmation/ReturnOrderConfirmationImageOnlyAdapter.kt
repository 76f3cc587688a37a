/*
 * Binds each return product, together with the shared ReturnOrderViewModel, into an image-only
 * row. DiffUtil matches rows by id and rebinds a row only when its model is no longer equal.
 */
package com.app.lulu.view.ui.orders.return_order_confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.orders.products.ReturnProductsModel
import com.app.lulu.databinding.ItemReturnConfirmationImageOnlyBinding
import com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel

// Images of the products chosen for return, on the return confirmation screen.
class ReturnOrderConfirmationImageOnlyAdapter(val viewModel: ReturnOrderViewModel) :
    ListAdapter<ReturnProductsModel, ReturnOrderConfirmationImageOnlyAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<ReturnProductsModel>() {
        /**
         * Equal ids mark the same product, so its row can be moved rather than rebuilt. Full
         * equality then decides whether it must be rebound.
         */
        override fun areItemsTheSame(oldItem: ReturnProductsModel, newItem: ReturnProductsModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ReturnProductsModel, newItem: ReturnProductsModel) = oldItem == newItem
    }) {

    class ViewHolder(val binding: ItemReturnConfirmationImageOnlyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemReturnConfirmationImageOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.item = getItem(holder.bindingAdapterPosition)
        /**
         * Every row gets the same ViewModel instance, so layout expressions in each row read
         * shared state.
         */
        holder.binding.viewModel = viewModel
        /**
         * Applies the bindings right away rather than on the next frame, so a recycled row does
         * not briefly show the previous product's image.
         */
        holder.binding.executePendingBindings()
    }
}
