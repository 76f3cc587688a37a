/*
 * Shows the cart's promotion texts in a RecyclerView, passing each string through setHtmlText into
 * the row's txtPromotion view. The adapter keeps no list of its own: callers hand it a list
 * through submitList, and ListAdapter diffs it against the previous list with StringDiffCallback.
 * PriceChangeAdapter reuses the same callback.
 */
package com.app.lulu.view.ui.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.databinding.ItemCartAppliedPromotionsBinding
import com.app.lulu.utils.setHtmlText

// The promotions applied to the cart after the first one; each text may hold HTML.
class AppliedPromotionsAdapter : ListAdapter<String, AppliedPromotionsAdapter.ViewHolder>(StringDiffCallback) {

    /**
     * Strings carry no id, so both checks use plain equality. If one promotion's text is edited,
     * the old row is removed and a new one is inserted, rather than the row being rebound in
     * place.
     */
    object StringDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(old: String, new: String) = old == new
        override fun areContentsTheSame(old: String, new: String) = old == new
    }

    class ViewHolder(val binding: ItemCartAppliedPromotionsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCartAppliedPromotionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The position comes from bindingAdapterPosition instead of the position argument; the two
         * are equal whenever RecyclerView calls this for a fresh bind.
         */
        setHtmlText(holder.binding.txtPromotion, getItem(holder.bindingAdapterPosition))
    }
}
