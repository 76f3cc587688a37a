/*
 * Shows digital-delivery cart products in a RecyclerView and diffs submitted lists by product id.
 * Each row binds its product to the item layout. The final price is formatted through the cart
 * view model, and a price of zero shows a free label instead. Clicks reach callers by three
 * routes: taps on the row root and on child views go to the AdapterClickListener, while taps on
 * the inner constraint layout call onItemClick.
 */
package com.app.lulu.view.ui.cart.digital_delivery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.BR
import com.app.lulu.R
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.databinding.ItemDigitalDeliveryBinding
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.toPriceString
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.cart.CartViewModel

class DigitalDeliveryAdapter(
    private val cartViewModel: CartViewModel,
    val onRemoveClick: (CartModelObject.CartProductModel) -> Unit,
    val onItemClick: (CartModelObject.CartProductModel) -> Unit,
    val listener: AdapterClickListener<CartModelObject.CartProductModel>
) :
    ListAdapter<CartModelObject.CartProductModel, DigitalDeliveryAdapter.ViewHolder>(
        DigitalDeliveryDiffCallback
    ) {

    inner class ViewHolder(val binding: ItemDigitalDeliveryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // Both click paths read binding.item, so they rely on onBindViewHolder having set
                // it before the row can be tapped. executePendingBindings then pushes any variable
                // changes made by the listener to the views at once.
                listener.onItemClicked(binding.item!!, bindingAdapterPosition) // Adding click listener to root view item
                binding.executePendingBindings()
            }
            // The binding's listener variable receives the child click handler
            binding.setVariable(
                BR.listener, object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Child clicks report absoluteAdapterPosition, the position across any
                        // enclosing concatenated adapter, whereas root clicks report
                        // bindingAdapterPosition within this adapter.
                        listener.onChildClicked(view, binding.item!!, absoluteAdapterPosition)
                        binding.executePendingBindings()
                    }
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDigitalDeliveryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            this.item = item
            // A price of exactly 0.00 shows the free string. Any other price is formatted with the
            // currency code, defaulting to AED, and the selected site id, defaulting to empty. A
            // null price takes the second branch, and the safe calls leave the text null.
            tvRecAmount.text =
                if (item?.finalPrice == 0.00) holder.binding.tvRecAmount.context.getString(R.string.fragment_payment_free)
                else cartViewModel.run {
                    item?.finalPrice?.toPriceString(
                        currencyCode ?: "AED",
                        cartViewModel.preferences.selectedSiteId ?: ""
                    )
                }

            // This tap on the inner constraint layout goes to onItemClick, not to the
            // AdapterClickListener used by the root view.
            constraintParent.setCustomClickListener {
                onItemClick.invoke(item)
            }
        }
    }

    object DigitalDeliveryDiffCallback : DiffUtil.ItemCallback<CartModelObject.CartProductModel>() {
        override fun areItemsTheSame(
            oldItem: CartModelObject.CartProductModel,
            newItem: CartModelObject.CartProductModel
        ): Boolean {
            // Rows are matched by product id, and == then decides whether a matched row must be
            // rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CartModelObject.CartProductModel,
            newItem: CartModelObject.CartProductModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
