/*
 * Shows brand products in a RecyclerView list, diffing rows by product id and content equality.
 * Binding fills the name, prices and seller, and shows the offer and loyalty labels only when
 * their text is non-empty. The loyalty label also requires the user to be enrolled. A single click
 * listener per row dispatches on view id. It changes the bound item's cart count and flag in
 * place, along with its selected variant, then redraws the row, and only after that reports the
 * change through the matching callback. Offer products are reported to updateCartListener under
 * the key "id@wac@offerCode".
 */
package com.app.lulu.view.ui.product_details.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.product_lists.ProductGroceryModel
import com.app.lulu.databinding.ItemBrandProductsBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.invisible
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setHtmlText
import com.app.lulu.utils.show
import com.app.lulu.utils.underline

/**
 * clickListener receives the product id and offerCode as a string; userHappinessEnrolled decides
 * whether loyalty discounts are shown in any row.
 */
class BrandProductsAdapter(
        val clickListener: (String, String) -> Unit,
        private val addToCartListener: (item: ProductGroceryModel) -> Unit,
		private val updateCartListener: (id: String, itemCount: String) -> Unit,
        private val removeCartListener: (item: ProductGroceryModel) -> Unit,
        private val wishListListener: (item: ProductGroceryModel) -> Unit,
        private val userHappinessEnrolled: Boolean
) : ListAdapter<ProductGroceryModel, BrandProductsAdapter.ViewHolder>(BrandProductsDiffCallback) {

    class ViewHolder(
            val binding: ItemBrandProductsBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * areItemsTheSame matches rows by id so a product keeps its row across list updates;
     * areContentsTheSame relies on ProductGroceryModel's equals to decide whether the row is
     * rebound.
     */
    object BrandProductsDiffCallback : DiffUtil.ItemCallback<ProductGroceryModel>() {
        override fun areItemsTheSame(oldItem: ProductGroceryModel, newItem: ProductGroceryModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ProductGroceryModel, newItem: ProductGroceryModel): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBrandProductsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)

    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {




        // The item is looked up through the holder's absoluteAdapterPosition rather than the
        // position parameter.
        val item = getItem(holder.absoluteAdapterPosition)
        // The binding's item feeds the layout and is read back by the row click listener below.
        holder.binding.item = item

        // The seller name is underlined only when shopName is non-null.
        item.shopName?.let { holder.binding.txtSoldByValue.underline(it) }
        setHtmlText(holder.binding.txtOffrPrice, item.originalPrice)
        setHtmlText(holder.binding.txtNewPrice, item.finalPrice)

        setHtmlText(holder.binding.txtItemName, item.name)
        holder.binding.txtOffer.text = item.offer
        if (item.offer.isNotEmpty()){
            holder.binding.txtOffer.show()
        }else{
            holder.binding.txtOffer.hide()
        }
        holder.binding.txtLoyaltyDiscount.text = item.loyaltyDiscount
       // Example: loyaltyDiscount "10%" with userHappinessEnrolled false keeps the label hidden
       // even though its text is set.
       if (item.loyaltyDiscount.isNotEmpty() && userHappinessEnrolled){
            holder.binding.txtLoyaltyDiscount.show()
        }else{
            holder.binding.txtLoyaltyDiscount.hide()
        }



       // Reads the item from the binding at click time, so the callback gets whatever item is
       // bound when the tap happens.
       holder.binding.clRoot.setCustomClickListener {
		   holder.binding.item?.let {
			   clickListener(it.id, it.offerCode.toString())
		   }
       }
        // The original price appears only alongside a visible discount label, using the same two
        // conditions as the offer and loyalty labels above.
        if (item.offer.isNotEmpty() || (item.loyaltyDiscount.isNotEmpty() && userHappinessEnrolled)){
            holder.binding.txtOffrPrice.show()
        } else {
            holder.binding.txtOffrPrice.invisible()
        }

	   // The item is captured from this bind call, and the clicked view's id selects the cart
	   // action.
	   holder.binding.listener = View.OnClickListener {
		   when(it.id){
			   R.id.viewWishlistOnClick -> item?.let { wishListListener(it) }
			   // Example: countInCart 2 becomes 3, the selected variant is incremented too, the
			   // row is redrawn, and then updateCartListener receives "3".
			   R.id.btnAddOne -> item?.apply {
					countInCart++
				   isInCart = true
				   if (variantList.isNotEmpty()) {
					   variantList.find { model -> model.selected }?.apply {
						   countInCart++
						   isInCart = true
					   }
				   }
					notifyItemChanged(holder.absoluteAdapterPosition)
				   // Offer products are keyed as id@wac@offerCode so the cart entry keeps the
				   // offer code.
				   if (item.isOfferProduct){
					   updateCartListener("${item.id}@wac@${item.offerCode}", item.countInCart.toString())

				   }else{
					   updateCartListener(item.id, item.countInCart.toString())
				   }

			   }
			   // Example: countInCart 1 becomes 0, so isInCart turns false for both the item and
			   // its selected variant before the callback gets "0".
			   R.id.btnMinusOne -> item?.apply {
					countInCart--
				   isInCart = countInCart > 0
				   if (variantList.isNotEmpty()) {
					   variantList.find { model -> model.selected }?.apply {
						   countInCart--
						   isInCart = countInCart > 0
					   }
				   }
				   notifyItemChanged(holder.absoluteAdapterPosition)
				   if (item.isOfferProduct){
					   updateCartListener("${item.id}@wac@${item.offerCode}", item.countInCart.toString())

				   }else{
					   updateCartListener(item.id, item.countInCart.toString())
				   }

               }
			   // Sets the count to exactly 1 whatever it was before, then passes the whole item to
			   // addToCartListener instead of a count.
			   R.id.btnAddToCart -> item?.apply {
                   countInCart = 1
                   isInCart = true
                   if (variantList.isNotEmpty()) {
                       variantList.find { model -> model.selected }?.apply {
                           countInCart = 1
                           isInCart = true
                       }
                   }
                   notifyItemChanged(holder.absoluteAdapterPosition)
                   addToCartListener(item)
			   }
			   // Sets the count to zero and clears the cart flag locally before removeCartListener
			   // is told.
			   R.id.btnDelete -> item?.apply {
                   countInCart = 0
                   isInCart = false
                   if (variantList.isNotEmpty()) {
                       variantList.find { model -> model.selected }?.apply {
                           countInCart = 0
                           isInCart = false
                       }
                   }
                   notifyItemChanged(holder.absoluteAdapterPosition)
				   removeCartListener(item)
			   }

		   }
	   }



    }
}
