/*
 * Binds each delivery of an order into a row with a four-stage progress track, up to four product
 * thumbnails, tracking and confirm actions, and a heading area driven by the marketplace flag and
 * the delivery slot. The ListAdapter diffs submitted lists by id for identity and by model
 * equality for content. Taps on the card, track text and confirm text go to the constructor
 * callbacks. The track and confirm callbacks get only the tracking URL or consignment code, and
 * only when that value is non-null. Most view state is set in both branches on each bind, so
 * recycled rows do not carry over a previous delivery's look.
 */
package com.app.lulu.view.ui.orderdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.orders.details.OrderDeliveryModel
import com.app.lulu.databinding.ItemOrderDetailsDeliveryTypeBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.invisible
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.setHtmlText
import com.app.lulu.utils.show

class OrderDetailsAdapter(
    private val onTrackClick: (String) -> Unit,
    private val onConfirmClick: (String) -> Unit,
    private val isMarketPlaceEnabled: Boolean,
    val onClick: (OrderDeliveryModel) -> Unit,
) : ListAdapter<OrderDeliveryModel, OrderDetailsAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<OrderDeliveryModel>() {
    /**
     * Matching ids mark the same delivery, so DiffUtil can treat a change as an update or move
     * rather than a removal plus an insertion.
     */
    override fun areItemsTheSame(
        oldItem: OrderDeliveryModel,
        newItem: OrderDeliveryModel
    ): Boolean {
        return newItem.id == oldItem.id
    }

    override fun areContentsTheSame(
        oldItem: OrderDeliveryModel,
        newItem: OrderDeliveryModel
    ): Boolean {
        // Uses OrderDeliveryModel's equals, so whatever that compares decides whether an
        // already-present row is rebound.
        return newItem == oldItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val mBinding = ItemOrderDetailsDeliveryTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is read through the holder's current binding position rather than the position
        // argument.
        val adapterPosition = holder.bindingAdapterPosition
        val item = getItem(adapterPosition)
        holder.binding.run {
            // Sets the data-binding variable so the layout's own expressions can read this
            // delivery.
            this.item = item
            // The listener is replaced on each bind, so it captures this bind's item and never a
            // recycled row's earlier one.
            card.setCustomClickListener {
                onClick(item)
            }

            // Each stage's timestamp turns its own dot green and the stick leading into it
            // primary-coloured; for example, a packed timestamp colours the ordered stick and the
            // packed dot. Without it both go back to the layout's plain look, so a recycled row
            // shows none of the previous delivery's progress.
            if (item.orderedTimeStamp != null) {
                imageOrderedRound.background =
                    AppCompatResources.getDrawable(
                        imagePackedRound.context,
                        R.drawable.bg_delivery_status_round_green
                    )
            } else {
                imageOrderedRound.background = null
            }
            if (item.packedTimeStamp != null) {
                imageOrderedStick.setBackgroundColor(
                    ContextCompat.getColor(
                        imageOrderedStick.context,
                        R.color.colorPrimary
                    )
                )
                imagePackedRound.background =
                    AppCompatResources.getDrawable(
                        imagePackedRound.context,
                        R.drawable.bg_delivery_status_round_green
                    )
            } else {
                imageOrderedStick.background = null
                imagePackedRound.background = null
            }

            if (item.shippedTimeStamp != null) {
                imagePackedStick.setBackgroundColor(
                    ContextCompat.getColor(
                        imageOrderedStick.context,
                        R.color.colorPrimary
                    )
                )
                imageShippedRound.background =
                    AppCompatResources.getDrawable(
                        imagePackedRound.context,
                        R.drawable.bg_delivery_status_round_green
                    )
            } else {
                imagePackedStick.background = null
                imageShippedRound.background = null
            }

            if (item.deliveredTimeStamp != null) {
                imageShippedStick.setBackgroundColor(
                    ContextCompat.getColor(
                        imageOrderedStick.context,
                        R.color.colorPrimary
                    )
                )
                imageDeliveredRound.background =
                    AppCompatResources.getDrawable(
                        imagePackedRound.context,
                        R.drawable.bg_delivery_status_round_green
                    )
                setHtmlText(textDeliveredDate, item.deliveredTimeStamp)
            } else {
                imageShippedStick.background = null
                imageDeliveredRound.background = null
                // Cleared so a recycled row shows no stale date; the expected-delivery block below
                // may then fill it.
                textDeliveredDate.text = null
            }

            // Runs after the delivered block, so when both timestamps exist the date text ends up
            // showing the expected one and the label reads as expected delivery.
            if (item.expectedDeliveryTimeStamp != null) {
                textDelivered.text =
                    textDelivered.context.getString(R.string.fragment_order_details_tv_expected_delivery)
                setHtmlText(textDeliveredDate, item.expectedDeliveryTimeStamp)
            } else {
                textDelivered.text =
                    textDelivered.context.getString(R.string.fragment_order_details_tv_delivered)
            }

            // The tracking group is hidden only for the exact value CLICK_N_COLLECT; a null
            // delivery method leaves it visible.
            groupTracking.isVisible = item.deliveryMethod != "CLICK_N_COLLECT"
            // All four thumbnails are hidden first and then shown one per product. For example,
            // three products fill slots one to three and leave the fourth hidden, and products
            // beyond the fourth are never shown.
            expressImage1.hide()
            expressImage2.hide()
            expressImage3.hide()
            expressImage4.hide()
            if (!item.productsList.isNullOrEmpty() && item.productsList?.size ?: 0 > 0) {
                item.productsList?.size?.let {
                    if (it > 0) {
                        expressImage1.show()
                        expressImage1.loadImage(item.productsList?.getOrNull(0)?.image)
                    }
                    if (it > 1) {
                        expressImage2.show()
                        expressImage2.loadImage(item.productsList?.getOrNull(1)?.image)
                    }
                    if (it > 2) {
                        expressImage3.show()
                        expressImage3.loadImage(item.productsList?.getOrNull(2)?.image)
                    }
                    if (it > 3) {
                        expressImage4.show()
                        expressImage4.loadImage(item.productsList?.getOrNull(3)?.image)
                    }
                }
            }
            // A null or empty tracking URL hides the track link.
            if (!item.trackingURL.isNullOrEmpty()) {
                textTrack.show()
                view.show()
            } else {
                textTrack.hide()
                view.hide()
            }

            if (item.status != "SHIPPED") {
                textConfirm.hide()
                view.hide()
            } else {
                textConfirm.hide()
                view.hide()
            }

            // If the URL is null at click time, the tap does nothing.
            textTrack.setCustomClickListener {
                item.trackingURL?.let {
                    onTrackClick(it)
                }
            }

            // The confirm tap is ignored when the consignment code is null.
            textConfirm.setCustomClickListener {
                item.consignmentCode?.let {
                    onConfirmClick(it)
                }
            }

            // With the marketplace flag on, only the heading is changed, and textView49 and
            // viewSeparator5 keep whatever a previous bind left. With it off, a non-empty slot
            // makes the heading invisible, so it keeps its space, and shows the other two; an
            // empty slot removes all three.
            if (isMarketPlaceEnabled) {
                textExpressHeading.show()
            } else {
                if (!item.slot.isNullOrEmpty()) {
                    textExpressHeading.invisible()
                    textView49.show()
                    viewSeparator5.show()
                } else {
                    textExpressHeading.hide()
                    textView49.hide()
                    viewSeparator5.hide()
                }
            }
        }
    }

    // Holds the generated binding so onBindViewHolder reaches the row's views directly.
    class ViewHolder(val binding: ItemOrderDetailsDeliveryTypeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
