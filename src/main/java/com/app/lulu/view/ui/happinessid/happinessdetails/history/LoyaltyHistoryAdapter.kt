/*
 * Shows loyalty-point transactions from a paged source, one card per transaction, with an order
 * number, an optional date and a points figure. PagingDataAdapter takes PagingData, diffs it with
 * the item callback, and calls onBindViewHolder for each visible row. Each bind picks exactly one
 * transaction type from whichever points field is filled in first, and that choice sets the label
 * text and a single color shared by the status, the points value and the card. Rows with missing
 * fields hide the matching views instead of leaving them empty.
 */
package com.app.lulu.view.ui.happinessid.happinessdetails.history

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.lulu.R
import com.app.lulu.data.remote.responses.account.LoyaltyHistoryResponseModel
import com.app.lulu.databinding.ItemLoyaltyHistoryBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.show

class LoyaltyHistoryAdapter :
    PagingDataAdapter<LoyaltyHistoryResponseModel.Transaction, LoyaltyHistoryAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<LoyaltyHistoryResponseModel.Transaction>() {
            /**
             * Transactions with the same orderNumber are treated as the same row; equals then
             * decides whether its contents need rebinding.
             */
            override fun areItemsTheSame(
                oldItem: LoyaltyHistoryResponseModel.Transaction,
                newItem: LoyaltyHistoryResponseModel.Transaction
            ): Boolean = newItem.orderNumber == oldItem.orderNumber

            override fun areContentsTheSame(
                oldItem: LoyaltyHistoryResponseModel.Transaction,
                newItem: LoyaltyHistoryResponseModel.Transaction
            ): Boolean = newItem == oldItem

        }
    ) {

    class ViewHolder(val binding: ItemLoyaltyHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemLoyaltyHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * getItem on a PagingDataAdapter can return null, for example for a placeholder, which is
         * why every field below is read through a safe call.
         */
        val transaction = getItem(holder.bindingAdapterPosition)
        with(holder.binding) {
            tvIdValue.text = transaction?.orderNumber
            // The label text and color are set again on each bind so a recycled holder always
            // starts from the same label state.
            tvIdLabel.text = holder.itemView.resources.getString(R.string.id_text)
            tvIdLabel.setTextColor(Color.BLACK)

            // A null transaction or a blank date hides the date view; otherwise it is shown with
            // the raw date string, without any reformatting.
            if (!transaction?.transactionDate.isNullOrBlank()) {
                tvDateValue.show()
                tvDateValue.text = transaction?.transactionDate
            } else {
                tvDateValue.hide()
            }

            // The order number is shown only when it is non-blank, and the ID label and value are
            // shown or hidden together.
            if (!transaction?.orderNumber.isNullOrBlank()) {
                tvIdLabel.show()
                tvIdValue.show()
            } else {
                tvIdLabel.hide()
                tvIdValue.hide()
            }

            when {
                // Branches are checked in order and the first non-blank field wins, so earned
                // outranks expired, which outranks returned. For example, pointsEarned = "" and
                // pointsExpired = "50" shows "50" with the expired label and color.
                !transaction?.pointsEarned.isNullOrBlank() -> {
                    tvPointsValue.text = transaction?.pointsEarned
                    tvStatus.text = holder.itemView.resources.getString(R.string.earned)
                    tvStatus.setTextColor(Color.parseColor("#4EA35A"))
                    tvPointsValue.setTextColor(Color.parseColor("#4EA35A"))
                    cardView.setCardBackgroundColor(Color.parseColor("#4EA35A"))
                }
                !transaction?.pointsExpired.isNullOrBlank() -> {
                    tvPointsValue.text = transaction?.pointsExpired
                    tvStatus.text = holder.itemView.resources.getString(R.string.expired)
                    tvStatus.setTextColor(Color.parseColor("#9B0406"))
                    tvPointsValue.setTextColor(Color.parseColor("#9B0406"))
                    cardView.setCardBackgroundColor(Color.parseColor("#9B0406"))
                }
                !transaction?.pointsReturned.isNullOrBlank() -> {
                    tvPointsValue.text = transaction?.pointsReturned
                    tvStatus.text = holder.itemView.resources.getString(R.string.returned)
                    tvStatus.setTextColor(Color.parseColor("#FFA30C"))
                    tvPointsValue.setTextColor(Color.parseColor("#FFA30C"))
                    cardView.setCardBackgroundColor(Color.parseColor("#FFA30C"))
                }
                else -> {
                    // Reached when earned, expired and returned are all blank, and also for a null
                    // transaction. pointsRedeemed is shown as it is, even when it is null or
                    // blank, with the same color used for expired points.
                    tvPointsValue.text = transaction?.pointsRedeemed
                    tvStatus.text = holder.itemView.resources.getString(R.string.redeemed)
                    tvStatus.setTextColor(Color.parseColor("#9B0406"))
                    tvPointsValue.setTextColor(Color.parseColor("#9B0406"))
                    cardView.setCardBackgroundColor(Color.parseColor("#9B0406"))
                }
            }
        }
    }
}
