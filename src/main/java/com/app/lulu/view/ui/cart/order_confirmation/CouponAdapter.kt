/*
 * Lists giveaway coupons, each row showing the coupon code, an optional description and an
 * optional validity range. Submitted lists are diffed by coupon code. Binding shows or hides the
 * description and date blocks depending on whether their strings are present. parseDate turns
 * timestamps that carry a numeric offset into day/month/year text and swallows any parse error.
 */
package com.app.lulu.view.ui.cart.order_confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.cart.CouponDetailsData
import com.app.lulu.databinding.ItemCouponCodeSingleBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.show
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

/**
 * Adapter class for the coupon listing section.
 */
class CouponAdapter : ListAdapter<CouponDetailsData, CouponAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<CouponDetailsData>() {
        override fun areItemsTheSame(
            oldItem: CouponDetailsData,
            newItem: CouponDetailsData
        ): Boolean {
            // The coupon code serves as the row identity, so two entries that share a code are
            // treated as the same row.
            return newItem.giveAwayCouponCode == oldItem.giveAwayCouponCode
        }

        override fun areContentsTheSame(
            oldItem: CouponDetailsData,
            newItem: CouponDetailsData
        ): Boolean {
            return newItem == oldItem
        }
    }
) {
    /**
     * [ViewHolder] class to inflate the view.
     */
    class ViewHolder(val binding: ItemCouponCodeSingleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * overridden [onCreateViewHolder] method for creating view holder.
     *
     * @param parent
     * @param viewType - view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCouponCodeSingleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * overridden [onBindViewHolder] method
     *
     * @param holder - [ViewHolder]
     * @param position - position of item
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            tvCouponCode.text = item.giveAwayCouponCode
            // A null or empty description hides the view, so a recycled row does not show a
            // previous coupon's text.
            if (!item.giveAwayCouponDesc.isNullOrEmpty()) {
                tvCouponCodeDesc.text = item.giveAwayCouponDesc
                tvCouponCodeDesc.show()
            } else tvCouponCodeDesc.hide()
            // The validity block needs both dates. If either is missing, the whole block is hidden
            // rather than showing half a range.
            if (!item.giveAwayStartDate.isNullOrEmpty() && !item.giveAwayEndDate.isNullOrEmpty()) {
                constraintValidFrom.show()
                tvValidFromDate.text = parseDate(item.giveAwayStartDate!!)
                tvValidToDate.text = parseDate(item.giveAwayEndDate!!)
            } else constraintValidFrom.hide()
        }
    }

    /**
     * Parse date for coupon valid from and valid to dates.
     *
     * @param dateString - date object (string)
     * @return - String
     */
    private fun parseDate(dateString: String): String {
        return try {
            // Z matches a numeric offset such as +0400. Parsing into LocalDateTime keeps the
            // written date and time and drops the offset, so no conversion to the device time zone
            // takes place.
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            val dateTime: LocalDateTime = LocalDateTime.parse(dateString, inputFormatter)
            val outputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            dateTime.format(outputFormatter)
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }
}
