/*
 * Lists the cart's price change messages, turning each string into styled text with toHtmlString
 * and setting it on txtPriceChange. Diffing reuses AppliedPromotionsAdapter.StringDiffCallback, so
 * equality of text is both identity and content.
 */
package com.app.lulu.view.ui.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.databinding.ItemCartPriceChangeBinding
import com.app.lulu.utils.toHtmlString

// The price change notices of the cart, one line each.
class PriceChangeAdapter : ListAdapter<String, PriceChangeAdapter.ViewHolder>(AppliedPromotionsAdapter.StringDiffCallback) {

    class ViewHolder(val binding: ItemCartPriceChangeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCartPriceChangeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The text is set directly from toHtmlString here, whereas the promotions adapter goes
         * through setHtmlText.
         */
        holder.binding.txtPriceChange.text = getItem(holder.bindingAdapterPosition).toHtmlString()
    }
}
