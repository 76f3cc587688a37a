/*
 * Shows each original product with its name, price and primary image, and nests a list of its
 * substitute products. Each bind builds a new SubstituteSingleAdapter for that nested list. Taps
 * in the nested list reach this adapter's single onClick as a product code plus a flag. The flag
 * is true for the nested adapter's first callback and false for its second.
 */
package com.app.lulu.view.ui.orders.substitute

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.lulu.data.remote.responses.orders.SubstituteProductResponseModel
import com.app.lulu.databinding.ItemSubstituteMainBinding
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setHtmlText

class SubstituteAdapter(
    private val onClick: (productCode: String, isFromPlus: Boolean) -> Unit
) :
    ListAdapter<SubstituteProductResponseModel, SubstituteAdapter.ViewHolder>(
        object :
            DiffUtil.ItemCallback<SubstituteProductResponseModel>() {
            override fun areItemsTheSame(
                oldItem: SubstituteProductResponseModel,
                newItem: SubstituteProductResponseModel
            ): Boolean {
                // Rows match by hash code, so two distinct entries with equal hash codes are
                // treated as one row and then compared with == for content.
                return newItem.hashCode() == oldItem.hashCode()
            }

            override fun areContentsTheSame(
                oldItem: SubstituteProductResponseModel,
                newItem: SubstituteProductResponseModel
            ): Boolean {
                return newItem == oldItem
            }
        }
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSubstituteMainBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            tvProductName.text = item.originalProduct?.name
            // The price goes through setHtmlText rather than plain text; the value is null when
            // the product or its price is missing.
            setHtmlText(tvProdcutPrice, item.originalProduct?.price?.formattedValue)
            // Only an image with imageType PRIMARY and format product is used; a null entry fails
            // the check and is skipped.
            val image = item.originalProduct?.images?.find {
                it?.imageType == "PRIMARY" && it.format == "product"
            }
            val imageUrl = image?.url
            // The url is relative and gets a fixed base prepended. When no image matches, the
            // drawable is cleared so a recycled row does not keep another product's picture.
            if (imageUrl != null) {
                ivProductImg.loadImage("https://www.store.example/" + imageUrl)
            } else {
                ivProductImg.setImageDrawable(null)
            }
        }
        // The first lambda becomes isFromPlus = true and the second false.
        val adapter = SubstituteSingleAdapter({
            onClick(it, true)
        }, {
            onClick(it, false)
        })
        holder.binding.rvList.adapter = adapter
        // The nested list is the item's substituteProducts as given.
        adapter.submitList(item.substituteProducts)
    }

    class ViewHolder(val binding: ItemSubstituteMainBinding) :
        RecyclerView.ViewHolder(binding.root)
}
