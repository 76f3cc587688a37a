/*
 * Lists cart products in the grocery basket, diffed by id. Each ViewHolder wires two click routes
 * once, when it is created: a tap on the whole row goes to onItemClicked, and a listener stored in
 * the binding's listener variable, which child views use, goes to onChildClicked. Both read
 * binding.item at click time, so they follow whatever item the holder shows after rebinding.
 * Binding supplies the item, the shared CartViewModel and the position to the layout. It also
 * toggles the offer banner and the wishlist controls and formats the final price.
 */
package com.app.lulu.view.ui.grocery_basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.BR
import com.app.lulu.R
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.databinding.ItemGroceryBasketBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import com.app.lulu.utils.toPriceString
import com.app.lulu.view.listeners.AdapterClickListener
import com.app.lulu.view.ui.cart.CartViewModel

class GroceryBasketAdapter(
    private val cartViewModel: CartViewModel,
    val listener: AdapterClickListener<CartModelObject.CartProductModel>
) :
    ListAdapter<CartModelObject.CartProductModel, GroceryBasketAdapter.ViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<CartModelObject.CartProductModel>() {
        override fun areItemsTheSame(
            oldItem: CartModelObject.CartProductModel,
            newItem: CartModelObject.CartProductModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CartModelObject.CartProductModel,
            newItem: CartModelObject.CartProductModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Inner, so the click handlers can reach the adapter's listener.
     */
    inner class ViewHolder(val binding: ItemGroceryBasketBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            itemView.setOnClickListener {
                listener.onItemClicked(
                    binding.item!!, bindingAdapterPosition
                )
                // Applies any binding changes made by the callback at once rather than on the next
                // frame.
                binding.executePendingBindings()
            }

            // The binding's listener variable receives the child view click handler
            binding.setVariable(BR.listener, object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Uses absoluteAdapterPosition, while a row tap uses bindingAdapterPosition.
                    // The two differ only when this adapter sits inside a ConcatAdapter.
                    listener.onChildClicked(view, binding.item!!, absoluteAdapterPosition)
                    binding.executePendingBindings()
                }

            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemGroceryBasketBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.item = getItem(position)
        // Gives layout expressions access to the shared cart view model.
        binding.viewModel = cartViewModel
        binding.itemPosition = position

        // A null item, or a promotion that is null or empty, hides the banner.
        if (binding.item?.promotionApplied.isNullOrEmpty()) {
            binding.layoutOfferApplied.hide()
        } else {
            binding.layoutOfferApplied.show()
            binding.txtOfferApplied.text = binding.item?.promotionApplied.toString()
        }

        // Only extended-warranty products hide the wishlist controls. A null flag shows them.
        if (binding.item?.isExtWarrantyProduct == true) {
            binding.fabWishlist.hide()
            binding.viewWishlistOnClick.hide()
        } else {
            binding.fabWishlist.show()
            binding.viewWishlistOnClick.show()
        }

        // Only exactly 0.0 shows the free label. For example, 12.5 is formatted with the view
        // model's currency code, falling back to AED when that is null, and with the site id, or
        // "" when it is null. A null price leaves the text null.
        binding.txtFinalPrice.text = if (binding.item?.finalPrice == 0.0) {
            binding.txtFinalPrice.context.getString(R.string.fragment_payment_free)
        } else {
            binding.item?.finalPrice?.toPriceString(
                cartViewModel.currencyCode ?: "AED",
                cartViewModel.preferences.selectedSiteId ?: ""
            )
        }
    }

}
