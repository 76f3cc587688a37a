/*
 * Shows partner offer banners in a RecyclerView. Submitted lists are diffed by banner name, and a
 * row is rebound only when its banner data changes. Each row binds the banner to the layout's item
 * variable, shows the content as HTML-stripped plain text, and passes row taps to the onClick
 * lambda supplied by the caller.
 */
package com.app.lulu.view.ui.happiness_new.partner_offers

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.loyalty.ScrollingBanner
import com.app.lulu.databinding.ItemPartnerOffersLoyaltyBinding
import com.app.lulu.utils.setCustomClickListener

class PartnerOffersAdapter(
    val onClick: (ScrollingBanner) -> Unit
) : ListAdapter<ScrollingBanner, PartnerOffersAdapter.ViewHolder>(DiffCallback) {

    /**
     * Assigned from the parent in onCreateViewHolder, so it holds a value only after the first row
     * has been created.
     */
    private lateinit var context: Context

    object DiffCallback : DiffUtil.ItemCallback<ScrollingBanner>() {
        override fun areItemsTheSame(oldItem: ScrollingBanner, newItem: ScrollingBanner): Boolean {
            // Banners with equal names count as the same row, so a changed banner keeping its name
            // is updated in place rather than removed and reinserted.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(
            oldItem: ScrollingBanner,
            newItem: ScrollingBanner
        ): Boolean {
            // Relies on ScrollingBanner's equals; an unchanged row skips rebinding only if equals
            // compares the fields.
            return oldItem == newItem
        }
    }

    class ViewHolder(val binding: ItemPartnerOffersLoyaltyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        return ViewHolder(
            ItemPartnerOffersLoyaltyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(holder.bindingAdapterPosition)
        holder.binding.item = data
        // A null content becomes an empty string, so a recycled row shows blank text instead of
        // failing.
        holder.binding.tvContent.text = stripHTML(data.content ?: "")
        holder.binding.root.setCustomClickListener {
            onClick(data)
        }
    }

    private fun stripHTML(htmlString: String): String {
        // Legacy mode turns markup into plain text, for example "<b>20%</b> off" into "20% off".
        return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY).toString()
    }
}
