/*
 * Binds recommended products into ItemRecommendProductsBinding rows; each product is a Reference
 * whose target carries the product data. Besides binding the item and the DetailsViewModel, each
 * bind writes both price texts in code using the view model's currency code and site id. It also
 * always hides the sold-by labels.
 */
package com.app.lulu.view.ui.product_details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.product_details.Reference
import com.app.lulu.databinding.ItemRecommendProductsBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.toPriceString
import com.app.lulu.view.ui.product_details.DetailsViewModel

class RecommendProductsAdapter(val detailsViewModel: DetailsViewModel) :
        ListAdapter<Reference, RecommendProductsAdapter.ViewHolder>(
                RecommendProductsDiffCallback
        ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
                ItemRecommendProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding
        binding.item = item
        binding.viewModel = detailsViewModel
        // If no currency code is available, "AED" is used, and a missing site id becomes an empty
        // string. A null target or price passes null to toPriceString.
        binding.txtFinalPrice.text =
                item.target?.price?.value.toPriceString(detailsViewModel.getCurrencyCode() ?: "AED",detailsViewModel.preferences.selectedSiteId ?:"")

        // The original price is shown only when wasPriceNF and discountValue are both non-null. A
        // wasPriceNF that does not parse as a number reaches toPriceString as null. Otherwise the
        // text is cleared, which also resets recycled rows.
        binding.txtOriginalPrice.text = if (item.target?.wasPriceNF != null && item.target?.discountValue != null) {
            item.target?.wasPriceNF?.toDoubleOrNull().toPriceString(detailsViewModel.getCurrencyCode() ?: "AED",detailsViewModel.preferences.selectedSiteId ?:"")
        } else {
            ""
        }
        holder.binding.txtSoldByValue.hide()
        holder.binding.txtSoldBy.hide()

    }

    class ViewHolder(val binding: ItemRecommendProductsBinding) :
            RecyclerView.ViewHolder(binding.root)

    object RecommendProductsDiffCallback : DiffUtil.ItemCallback<Reference>() {
        override fun areItemsTheSame(
                oldItem: Reference,
                newItem: Reference
        ): Boolean {
            // Two references whose targets or codes are both null count as the same item, since
            // null == null.
            return oldItem.target?.code == newItem.target?.code
        }

        override fun areContentsTheSame(
                oldItem: Reference,
                newItem: Reference
        ): Boolean {
            return oldItem == newItem
        }
    }
}
