/*
 * Shows a list of credit debit entries in a RecyclerView, with one row per entry giving the
 * amount, a formatted date and an optional order number. A list submitted to the ListAdapter is
 * diffed by the callback: rows are matched by id, then compared by equality to decide which rows
 * to redraw. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at
 * each position to the holder's bind. For the date, bind relies on the adapter's parseDate helper.
 */
package com.app.lulu.view.ui.account.lulucredit.debits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.lulucredits.LuluCreditsDebitModel
import com.app.lulu.databinding.ItemLuluCreditsDebitBinding
import com.app.lulu.utils.invisible
import com.app.lulu.utils.toHtmlString
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

class DebitsAdapter :
    ListAdapter<LuluCreditsDebitModel, DebitsAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<LuluCreditsDebitModel>() {
        override fun areItemsTheSame(
            oldItem: LuluCreditsDebitModel,
            newItem: LuluCreditsDebitModel,
        ): Boolean {
            // Rows with the same id count as one entry, so a change in amount or date updates that
            // row instead of removing and re-adding it.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: LuluCreditsDebitModel,
            newItem: LuluCreditsDebitModel,
        ): Boolean {
            // Uses the model's equals, so a row is rebound only when that reports a difference.
            return newItem == oldItem
        }
    }) {
    inner class ViewHolder(val binding: ItemLuluCreditsDebitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LuluCreditsDebitModel) {
            // The amount is rendered as HTML and trimmed, and a null amount shows empty text.
            binding.txtAmount.text = item.amount?.toHtmlString()?.trim()?.toString().orEmpty()
            binding.txtDate.text = item.date?.let {
                parseDate(it)
            }
            binding.txtOrderNumber.text = item.orderNumber
            // Both branches are needed because holders are recycled, and a row hidden for one item
            // must be shown again for the next.
            if (item.orderNumber.isNullOrBlank()) {
                binding.llOrderNumber.invisible()
            } else {
                binding.llOrderNumber.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLuluCreditsDebitBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Converts an ISO-like timestamp to "MMM dd, yyyy"; returns an empty string if parsing fails
    private fun parseDate(date: String): String {
        return try {
            // Z expects an offset in +HHMM form, and other forms throw and land in the catch.
            // LocalDateTime keeps the wall-clock time and drops the offset.
            val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            val outputFormat = DateTimeFormatter.ofPattern("MMM dd, yyyy")
            val parsedDate = LocalDateTime.parse(date, inputFormat)
            parsedDate.format(outputFormat)
        } catch (e: Exception) {
            // The failure is logged, and the date text becomes empty rather than crashing the
            // bind.
            Timber.e(e)
            ""
        }
    }
}
