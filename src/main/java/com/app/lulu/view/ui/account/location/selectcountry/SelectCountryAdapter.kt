/*
 * Shows a clickable list of countries, each row bound to its Country with a round flag picked by
 * ISO code. ListAdapter diffs submitted lists with the callback below. Each ViewHolder keeps its
 * last bound Country, so the click listener set at creation reports the current row to onClick.
 */
package com.app.lulu.view.ui.account.location.selectcountry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.lulu.R
import com.app.lulu.data.remote.responses.account.GetCountriesApi.GetCountriesResponse.Country
import com.app.lulu.databinding.ItemSelectCountryBinding
import com.app.lulu.utils.loadImageWithDrawable

class SelectCountryAdapter(val onClick: (Country) -> Unit) : ListAdapter<Country, SelectCountryAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Country>() {
    /**
     * Rows with equal isocode count as the same item, so a changed name updates the row instead of
     * removing and reinserting it; two null codes also match.
     */
    override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean = oldItem.isocode == newItem.isocode

    override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(ItemSelectCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(holder.bindingAdapterPosition))

    inner class ViewHolder(private val binding: ItemSelectCountryBinding) : RecyclerView.ViewHolder(binding.root) {
        // Set by bind; a click before any bind would throw UninitializedPropertyAccessException.
        lateinit var item: Country

        // Attached once per holder and reads item at click time, so a recycled holder reports its
        // newest Country.
        init {
            binding.layout.setOnClickListener {
                onClick.invoke(item)
            }
        }

        fun bind(item: Country) {
            this.item = item
            binding.item = item

            with(binding.imgCountryIcon) {
                // A missing or empty code hides the icon. Codes compare case-insensitively, so
                // "ae" gets the same flag as "AE". A code with no drawable also hides it.
                if (item.isocode.isNullOrEmpty()) visibility = View.GONE
                else {
                    // Reset on each bind because a recycled holder may have hidden the icon for an
                    // earlier row.
                    visibility = View.VISIBLE
                    when {
                        (item.isocode.equals("AE", true)) -> this.loadImageWithDrawable(R.drawable.ic_round_uae)
                        (item.isocode.equals("BH", true)) -> this.loadImageWithDrawable(R.drawable.ic_round_bahrain)
                        (item.isocode.equals("KW", true)) -> this.loadImageWithDrawable(R.drawable.ic_round_kuwait)
                        (item.isocode.equals("OM", true)) -> this.loadImageWithDrawable(R.drawable.ic_round_oman)
                        (item.isocode.equals("QA", true)) -> this.loadImageWithDrawable(R.drawable.ic_round_qatar)
                        (item.isocode.equals("SA", true)) -> this.loadImageWithDrawable(R.drawable.ic_round_ksa)
                        (item.isocode.equals("IN", true)) -> this.loadImageWithDrawable(R.drawable.ic_round_india)
                        (item.isocode.equals("EG", true)) -> this.loadImageWithDrawable(R.drawable.ic_round_eg)
                        else -> visibility = View.GONE
                    }
                }
            }
        }
    }
}
