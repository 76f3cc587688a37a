/*
 * Shows the products of an order in a RecyclerView so they can be reordered, with one
 * ItemReorderBinding row per product. ListAdapter diffs each submitted list with the nested
 * callback: rows are matched by id, and a row is rebound only when its models are not equal. Each
 * bound row gets its product and the MyOrdersViewModel given to the adapter. It then shows one of
 * two quantity sections, chosen by the product's variant type.
 */
package com.app.lulu.view.ui.orders.reorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.orders.products.ProductsModel
import com.app.lulu.databinding.ItemReorderBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import com.app.lulu.view.ui.orders.MyOrdersViewModel

class ReorderAdapter(val viewModel: MyOrdersViewModel) :
    ListAdapter<ProductsModel, ReorderAdapter.ViewHolder>(
        SpecialOfferAdapterDiffUtil()
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row itself; passing parent
        // still lets the row's layout params resolve against it.
        val binding = ItemReorderBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is looked up by the holder's current adapter position, not by the position
        // argument.
        val item: ProductsModel = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            this.item = item
            this.viewModel = this@ReorderAdapter.viewModel
            // Gift cards can only be reordered with a quantity of one
            if(item.variantType == "LuluEGiftCardVariantProduct"){
                linearQtyOnlyOne.show()
                linearQty.hide()
            }else{
                linearQtyOnlyOne.hide()
                linearQty.show()
            }
        }
    }

    /**
     * Products with the same id count as the same row, so a change to product 7 rebinds that row
     * instead of removing it and inserting it again. Contents are compared with
     * ProductsModel.equals.
     */
    private class SpecialOfferAdapterDiffUtil : DiffUtil.ItemCallback<ProductsModel>() {
        override fun areItemsTheSame(oldItem: ProductsModel, newItem: ProductsModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ProductsModel, newItem: ProductsModel): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: ItemReorderBinding) : RecyclerView.ViewHolder(binding.root)
}
