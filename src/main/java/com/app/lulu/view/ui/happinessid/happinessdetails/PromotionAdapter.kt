/*
 * Binds each active promotion to a card that shows its HTML description, coupon code, an
 * online/offline status, its validity dates, a QR image and an optional formatted amount.
 * ListAdapter diffs submitted lists on a background thread through the item callback below, and
 * onBindViewHolder fills one recycled row at a time. The caller-supplied onClick lambda is the
 * only way out of a row: tapping a card hands its promotion back.
 */
package com.app.lulu.view.ui.happinessid.happinessdetails

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.app.lulu.R
import com.app.lulu.data.models.account.ActivePromotions
import com.app.lulu.databinding.ItemHappinesPromotionsBinding
import com.app.lulu.utils.getQrCodeBitmap
import com.app.lulu.utils.hide
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setHtmlText
import com.app.lulu.utils.show

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Adapter pro jednotlivé promo kódy
 */
class PromotionAdapter(private val onClick: (ActivePromotions) -> Unit) :
    ListAdapter<ActivePromotions, PromotionAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<ActivePromotions>() {
            /**
             * Rows are matched by couponId, so a coupon whose other fields change is rebound in
             * place instead of being removed and reinserted; equals then decides whether that
             * rebind is needed.
             */
            override fun areItemsTheSame(
                oldItem: ActivePromotions,
                newItem: ActivePromotions
            ): Boolean = newItem.couponId == oldItem.couponId

            override fun areContentsTheSame(
                oldItem: ActivePromotions,
                newItem: ActivePromotions
            ): Boolean = newItem == oldItem

        }
    ) {

    class ViewHolder(val binding: ItemHappinesPromotionsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemHappinesPromotionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Reads the item through bindingAdapterPosition rather than the position parameter, so the
         * row uses this adapter's current index for the holder.
         */
        val promotion = getItem(holder.bindingAdapterPosition)
        with(holder.binding) {
            setHtmlText(tvItemName, promotion.description)
            tvItemCode.text = promotion.couponId

            // Both branches set text, text color and card color, because a recycled holder keeps
            // whatever the previous promotion left on it.
            if (promotion.isActive) {
                tvStatus.text = holder.itemView.resources.getString(R.string.online_text)
                tvStatus.setTextColor(Color.WHITE)
                cslRoot1.setCardBackgroundColor(Color.parseColor("#4EA35A"))
            } else {
                tvStatus.text = holder.itemView.resources.getString(R.string.offline_text)
                tvStatus.setTextColor(Color.BLACK)
                cslRoot1.setCardBackgroundColor(Color.parseColor("#f2f2f2"))
            }

            tvValidDate.text = holder.itemView.resources.getString(
                R.string.promotion_valid_dates,
                promotion.startDate,
                promotion.endDate
            )
            // The QR bitmap is generated from couponId on the binding thread; Coil then only
            // delivers that ready bitmap into ivItemImg through its request queue.
            val qrCodeBitmap = promotion.couponId.getQrCodeBitmap()
            Coil.imageLoader(ivItemImg.context).enqueue(
                ImageRequest.Builder(ivItemImg.context).data(qrCodeBitmap).target(ivItemImg).build()
            )

            // The amount row appears only for a non-blank amount, reading as "<value label> :
            // <unity> <formatted amount>"; in every other case it is hidden so a recycled row
            // cannot show a stale value.
            if (!promotion.amount.isNullOrBlank()) {
                tvAmount.text =
                    "${holder.itemView.resources.getString(R.string.value)} : ${promotion.unity} ${
                        promotion.amount.returnFormattedValue()
                    }"
                tvAmount.show()
            } else {
                tvAmount.hide()
            }


            // The lambda captures the promotion bound here, so a tap reports the item shown at
            // bind time.
            cslRoot1.setCustomClickListener {
                onClick.invoke(promotion)
            }
        }
    }

    // Parses the string as a Double and prints it with pattern "#", which keeps no decimals and no
    // grouping, using DecimalFormat's default half-even rounding: "1234.6" gives "1235" and "12.5"
    // gives "12". Locale.ENGLISH symbols keep the output independent of the device locale. Callers
    // pass only non-blank values, and the text must parse as a number.
    private fun String?.returnFormattedValue(): String {
        var formatted: String =
            DecimalFormat("#", DecimalFormatSymbols(Locale.ENGLISH)).format(this?.toDouble())
        if (isNullOrBlank()) {
            formatted = toString()
        }
        return formatted
    }
}
