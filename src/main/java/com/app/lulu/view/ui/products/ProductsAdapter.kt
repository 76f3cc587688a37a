/*
 * Shows an order's products in a RecyclerView and passes taps back to the host through two
 * callbacks. DiffUtil matches rows by id and compares their contents by equality. Each bind does
 * three things: it puts the model into the layout, sends a tap on the review text to onClick, and
 * sends a tap on the product area to onProductClick with a product code, except for gift card
 * variants.
 */
package com.app.lulu.view.ui.products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.databinding.ItemProductsBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show

class ProductsAdapter(
    private val onClick: (ProductsModel) -> Unit,
    private val onProductClick: (String?) -> Unit
) : ListAdapter<ProductsModel, ProductsAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<ProductsModel>() {
    /**
     * Rows with the same id count as one item, so DiffUtil updates that row instead of removing
     * and inserting it; two items with null ids also match.
     */
    override fun areItemsTheSame(oldItem: ProductsModel, newItem: ProductsModel): Boolean =
        newItem.id == oldItem.id

    /**
     * Compares with equals, so a change in any field that equals checks makes the row bind again.
     */
    override fun areContentsTheSame(oldItem: ProductsModel, newItem: ProductsModel): Boolean =
        newItem == oldItem
}) {


    class ViewHolder(val binding: ItemProductsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemProductsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    // Holders are recycled, so every bind sets or clears each listener and the badge's visibility,
    // and no row keeps state from an item it showed earlier.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        with(holder.binding) {
            this.item = item
            textWriteReview.setCustomClickListener {
                if (item.status == "SUBSTITUTED")
                    // For a substituted item, the callback gets a new model built from
                    // substituteProduct's name, finalPrice, image and code; each of these is null
                    // when substituteProduct is null.
                    onClick.invoke(
                        ProductsModel(
                            name = item.substituteProduct?.name,
                            finalPrice = item.substituteProduct?.finalPrice,
                            image = item.substituteProduct?.image,
                            code = item.substituteProduct?.code,
                        )
                    )
                else
                    onClick.invoke(item)

            }

            // The badge needs both branches: a recycled row shown earlier as substituted would
            // otherwise keep it visible.
            if (item.status == "SUBSTITUTED") tvSubstituted.show() else tvSubstituted.hide()

            // Gift card items don't open a product page
            if (item.variantType != "LuluEGiftCardVariantProduct"){
                productClick.setCustomClickListener {
                    onProductClick.invoke(item.code)
                }

                substituteProductClick.setCustomClickListener {
                    // Passes null when the item has no substitute product.
                    onProductClick.invoke(item.substituteProduct?.code)
                }
            } else {
                // Clearing the listeners here stops a recycled row from keeping a product-page tap
                // it got from an earlier item that was not a gift card.
                productClick.setOnClickListener(null)
                substituteProductClick.setOnClickListener(null)
            }

        }
    }
}
