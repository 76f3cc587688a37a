/*
 * Shows a list of credit entries in a RecyclerView. The ListAdapter compares old and new lists
 * with the DiffUtil callback so that only changed rows are rebound. Each row gets its own view
 * binding in onCreateViewHolder, and onBindViewHolder passes the current item to ViewHolder.bind.
 * bind fills in the amount, date and order number, and hides the order-number row when that number
 * is blank.
 */
package com.app.lulu.view.ui.account.lulucredit.credits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.lulucredits.LuluCreditsCreditModel
import com.app.lulu.databinding.ItemLuluCreditsCreditBinding
import com.app.lulu.utils.invisible
import com.app.lulu.utils.toHtmlString
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

class CreditsAdapter : ListAdapter<LuluCreditsCreditModel, CreditsAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<LuluCreditsCreditModel>() {

    override fun areItemsTheSame(
        oldItem: LuluCreditsCreditModel,
        newItem: LuluCreditsCreditModel
    ): Boolean {
        // Rows match by id alone, so an entry that keeps its id but changes its amount is updated
        // in place.
        return newItem.id == oldItem.id
    }

    override fun areContentsTheSame(
        oldItem: LuluCreditsCreditModel,
        newItem: LuluCreditsCreditModel
    ): Boolean {
        // Compared with equals, and only for pairs already matched by id; returning false rebinds
        // that row.
        return newItem == oldItem
    }
}) {

    inner class ViewHolder(val binding: ItemLuluCreditsCreditBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LuluCreditsCreditModel) {
            binding.apply {

                // A null amount sets null text, which leaves the view empty.
                txtAmount.text = item.amount?.toHtmlString()?.trim()?.toString()
                txtDate.text = item.date?.parseDate()
                txtOrderNumber.text = item.orderNumber

                // Both branches set visibility because views are recycled, and a holder hidden for
                // an earlier item must be shown again.
                if (item.orderNumber.isNullOrBlank()) {
                    llOrderNumber.invisible()
                } else {
                    llOrderNumber.visibility = View.VISIBLE
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemLuluCreditsCreditBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    // Converts an ISO-like timestamp into a display date; returns an empty string if parsing fails.
    private fun String.parseDate(): String {
        return try {
            val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            val outputFormat = DateTimeFormatter.ofPattern("MMM dd, yyyy")
            // LocalDateTime discards the parsed offset, so the displayed date is the wall-clock
            // date as written, not converted to the device zone.
            LocalDateTime.parse(this, inputFormat).format(outputFormat)
        } catch (e: Exception) {
            // Logs the error and swallows it, so a malformed date shows blank instead of crashing
            // the bind.
            Timber.e(e)
            ""
        }
    }

}
