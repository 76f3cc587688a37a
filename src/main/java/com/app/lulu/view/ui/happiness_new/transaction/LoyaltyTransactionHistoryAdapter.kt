/*
 * Shows a paged list of loyalty transactions, one card per item, supplied through the
 * PagingDataAdapter diff callback keyed on order number. onCreateViewHolder stores the parent
 * context, and onBindViewHolder later reads it to build a Coil ImageLoader. Each bind rebuilds
 * that loader, keeps it in imageLoaderCoin and queues the coin animation. It then shows or hides
 * the date, store and ID fields by whether they are blank, and styles the card from the first
 * non-blank points field.
 */
package com.app.lulu.view.ui.happiness_new.transaction

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.app.lulu.R
import com.app.lulu.data.remote.responses.account.LoyaltyHistoryResponseModel
import com.app.lulu.databinding.ItemLoyaltyTransactionBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.show

class LoyaltyTransactionHistoryAdapter :
    PagingDataAdapter<LoyaltyHistoryResponseModel.Transaction, LoyaltyTransactionHistoryAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<LoyaltyHistoryResponseModel.Transaction>() {
            /**
             * Two rows count as the same item when their order numbers match, including when both
             * are null.
             */
            override fun areItemsTheSame(
                oldItem: LoyaltyHistoryResponseModel.Transaction,
                newItem: LoyaltyHistoryResponseModel.Transaction
            ): Boolean {
                return newItem.orderNumber == oldItem.orderNumber
            }

            override fun areContentsTheSame(
                oldItem: LoyaltyHistoryResponseModel.Transaction,
                newItem: LoyaltyHistoryResponseModel.Transaction
            ): Boolean {
                // Relies on the Transaction type's equals to decide whether an item that is the
                // same row needs rebinding.
                return newItem == oldItem
            }

        }) {
    // Assigned in onCreateViewHolder and read in onBindViewHolder, so binding before any holder
    // has been created would throw on this lateinit.
    private lateinit var context: Context
    // Replaced on every bind, so it only ever holds the loader built for the most recent row.
    private var imageLoaderCoin: ImageLoader? = null

    class ViewHolder(val binding: ItemLoyaltyTransactionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemLoyaltyTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null, for example for a placeholder. Every access below uses item?.,
        // so a null item hides the date, store and ID fields and falls through to the redeemed
        // branch with null points text.
        val item = getItem(holder.bindingAdapterPosition)
        // A fresh loader and decoder setup is built for each bind rather than reused across rows.
        val imageLoader = ImageLoader.Builder(context)
        // Animated GIF decoding: ImageDecoder on API 28+, GifDecoder below
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            imageLoader.components {
                add(ImageDecoderDecoder.Factory())
            }
        } else {
            imageLoader.components {
                add(GifDecoder.Factory())
            }
        }
        this.imageLoaderCoin = imageLoader.build()


        holder.binding.apply {
            tvIdValue.text = item?.orderNumber
            tvIdLabel.text = holder.itemView.resources.getString(R.string.id_text)
            tvIdLabel.setTextColor(Color.BLACK)
            // Passes a drawable resource id, not a URL. The request is queued asynchronously, so
            // the view may show its previous image until the load finishes.
            imageLoaderCoin?.let { loadGifConcurrently(gifCoin, R.drawable.coin, it) }
            if (item?.transactionDate.isNullOrBlank()) {
                tvDateValue.hide()
            } else {
                tvDateValue.show()
                tvDateValue.text = item?.transactionDate
            }
            if (item?.storeId.isNullOrBlank()) {
                viewBetween.hide()
                tvShopId.hide()
            } else {
                viewBetween.show()
                tvShopId.show()
                tvShopId.text = item?.storeId
            }


            // Text was already set above, so this only toggles the visibility of both ID views
            // together.
            if (item?.orderNumber.isNullOrBlank()) {
                tvIdLabel.hide()
                tvIdValue.hide()
            } else {
                tvIdLabel.show()
                tvIdValue.show()
            }

            // Earned, expired and returned are checked in that order. An item with pointsEarned
            // "10" and pointsExpired "5" shows "10" as earned. If all three are blank, the item is
            // labelled redeemed even when pointsRedeemed is null.
            if (!item?.pointsEarned.isNullOrBlank()) {
                tvPointsValue.text = item?.pointsEarned
                tvStatus.text = holder.itemView.resources.getString(R.string.earned)
                cardView.setCardBackgroundColor(Color.parseColor("#4EA35A"))
            } else if (!item?.pointsExpired.isNullOrBlank()) {
                tvPointsValue.text = item?.pointsExpired
                tvStatus.text = holder.itemView.resources.getString(R.string.expired)
                cardView.setCardBackgroundColor(Color.parseColor("#9B0406"))
            } else if (!item?.pointsReturned.isNullOrBlank()) {
                tvPointsValue.text = item?.pointsReturned
                tvStatus.text = holder.itemView.resources.getString(R.string.returned)
                cardView.setCardBackgroundColor(Color.parseColor("#FFA30C"))
            } else {
                tvPointsValue.text = item?.pointsRedeemed
                tvStatus.text = holder.itemView.resources.getString(R.string.redeemed)
                cardView.setCardBackgroundColor(Color.parseColor("#9B0406"))
            }
        }
    }

    // The request is tied to imageView as its target, and crossfade animates the change when the
    // image arrives.
    private fun loadGifConcurrently(imageView: ImageView, gifUrl: Int, imageLoader: ImageLoader) {
        val request = ImageRequest.Builder(imageView.context)
            .data(gifUrl)
            .target(imageView)
            .apply {
                crossfade(true)
            }
            .build()
        imageLoader.enqueue(request)
    }
}
