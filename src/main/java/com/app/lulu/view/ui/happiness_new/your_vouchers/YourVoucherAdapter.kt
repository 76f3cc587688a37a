/*
 * Shows the user's active vouchers as cards in a RecyclerView. Each card shows the description,
 * coupon code, QR image, validity dates and online or offline status, plus an optional amount row.
 * ListAdapter diffs new lists by couponId for identity and by equality for content.
 * onCreateViewHolder stores the parent context that dpToPx needs while binding. A card tap passes
 * the promotion bound to that row to onClick.
 */
package com.app.lulu.view.ui.happiness_new.your_vouchers

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.app.lulu.R
import com.app.lulu.data.models.account.ActivePromotions
import com.app.lulu.databinding.ItemHappinesVouchersBinding
import com.app.lulu.utils.getQrCodeBitmap
import com.app.lulu.utils.hide
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setHtmlText
import com.app.lulu.utils.show

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import timber.log.Timber

class YourVoucherAdapter(private val onClick: (ActivePromotions) -> Unit) :
    ListAdapter<ActivePromotions, YourVoucherAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<ActivePromotions>() {
            override fun areContentsTheSame(
                oldItem: ActivePromotions,
                newItem: ActivePromotions
            ): Boolean {
                return newItem == oldItem
            }

            override fun areItemsTheSame(
                oldItem: ActivePromotions,
                newItem: ActivePromotions
            ): Boolean {
                return newItem.couponId == oldItem.couponId
            }
        }
    ) {
    // Set on every onCreateViewHolder. Binding only happens on a holder the adapter has already
    // created, so the field is set before dpToPx reads it.
    private lateinit var context: Context

    class ViewHolder(
        val binding: ItemHappinesVouchersBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // view23's height as inflated, kept so a row with an amount can restore it.
        val defaultSpacerHeight: Int = binding.view23.layoutParams.height
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemHappinesVouchersBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {

            setHtmlText(tvItemName, item.description)

            tvItemCode.text = item?.couponId

            // A null isActive counts as inactive and gets the offline text and colours.
            if (item.isActive == true) {
                tvStatus.text = holder.itemView.resources.getString(R.string.online_text)
                tvStatus.setTextColor(Color.WHITE)
                cslRoot1.setCardBackgroundColor(Color.parseColor("#5F046A"))
            } else {
                tvStatus.text = holder.itemView.resources.getString(R.string.offline_text)
                tvStatus.setTextColor(Color.BLACK)
                cslRoot1.setCardBackgroundColor(Color.parseColor("#f2f2f2"))
            }

            tvValidDate.text =
                holder.itemView.resources.getString(
                    R.string.promotion_valid_dates,
                    item?.startDate,
                    item?.endDate
                )


            ivItemImg.load(item.couponId.getQrCodeBitmap())
            // Rows are recycled, so each branch sets both the amount visibility and the spacer
            // height. Otherwise a row could keep a state left over from an earlier item.
            if (item?.amount.isNullOrBlank()) {
                tvAmount.hide()

                try {
                    view23.apply {
                        val layoutParams = layoutParams
                        // Shrinks the spacer to a fixed 18dp when there is no amount to show.
                        layoutParams.height = dpToPx(18, this@YourVoucherAdapter.context)
                    }
                } catch (exception: Exception) {
                    Timber.e(exception)
                }
            } else {
                // Puts back the inflated height in case this holder was shrunk while showing an
                // earlier item with no amount.
                view23.layoutParams = view23.layoutParams.apply {
                    height = holder.defaultSpacerHeight
                }
                tvAmount.run {
                    text = holder.itemView.resources.getString(R.string.value) + " : " +
                            item?.unity + " " + returnFormattedValue(item?.amount)
                    show()
                }
            }
        }

        // The lambda captures the item bound now, so a tap reports the promotion shown at bind
        // time.
        holder.binding.cslRoot1.setCustomClickListener {
            onClick(item)
        }
    }

    private fun returnFormattedValue(value: String?): String {
        // The "#" pattern prints a whole number with no grouping or decimals and uses the default
        // half-even rounding. For example, "25.75" gives "26" and "12.5" gives "12".
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        return DecimalFormat("#", DecimalFormatSymbols(Locale.ENGLISH)).format(value?.toDouble()
            ).run {
            if (value.isNullOrBlank()) value.toString() else this
        }
    }

    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // Truncates toward zero. For example, 18dp at density 2.75 is 49.5, which becomes 49px.
        return (dp * density).toInt()
    }
}
