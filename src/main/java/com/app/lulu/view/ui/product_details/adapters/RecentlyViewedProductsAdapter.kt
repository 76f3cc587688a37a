/*
 * Binds recently viewed products into ItemRecentlyViewedProductsBinding rows, giving each row its
 * RecentlyViewedModel and the shared DetailsViewModel for the layout's own bindings. The only
 * logic in code here is the sold-by label pair. Its visibility depends on the item's shop name and
 * on the marketPlaceEnabled preference, read again at every bind. Diffing treats products with the
 * same code as one item and compares their contents with equals.
 */
package com.app.lulu.view.ui.product_details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.product_details.RecentlyViewedModel
import com.app.lulu.databinding.ItemRecentlyViewedProductsBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.invisible
import com.app.lulu.utils.show
import com.app.lulu.utils.underline
import com.app.lulu.view.ui.product_details.DetailsViewModel

class RecentlyViewedProductsAdapter(private val detailsViewModel: DetailsViewModel) :
        ListAdapter<RecentlyViewedModel, RecentlyViewedProductsAdapter.ViewHolder>(
                DiffCallback
        ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecentlyViewedProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding
        binding.item = item
        binding.viewModel = detailsViewModel
        // Every branch writes both label views, so a recycled row never keeps the previous
        // product's state. A null or empty shop name uses invisible(), whereas a disabled
        // marketplace uses hide().
        if(item.shopName.isNullOrEmpty()){
            binding.txtSoldByValue.invisible()
            binding.txtSoldBy.invisible()
        }else{
            if(detailsViewModel.preferences.marketPlaceEnabled){
                binding.txtSoldByValue.show()
                binding.txtSoldBy.show()
                // The shop name is known to be non-empty here; toString() hands it to underline as
                // a String.
                binding.txtSoldByValue.underline(item.shopName.toString())
            }else{
                binding.txtSoldByValue.hide()
                binding.txtSoldBy.hide()
            }

        }
    }

    class ViewHolder(val binding: ItemRecentlyViewedProductsBinding) :
            RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<RecentlyViewedModel>() {
        override fun areItemsTheSame(
                oldItem: RecentlyViewedModel,
                newItem: RecentlyViewedModel
        ): Boolean {
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(
                oldItem: RecentlyViewedModel,
                newItem: RecentlyViewedModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
