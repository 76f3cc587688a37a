/*
 * Binds a paged list of return records into rows that show up to four product thumbnails, a count
 * of images beyond those, and a status label with a background tint. PagingDataAdapter supplies
 * the items and uses the diff callback to match rows by id and to redraw a row only when its model
 * differs. Each bind sets the data-binding item and wires the row click to the onClick callback.
 * It then shows or hides every thumbnail slot and sets the status button, so a recycled row keeps
 * no pictures or status from an earlier item. The row's screen width in pixels decides whether
 * three or four thumbnails are shown.
 */
package com.app.lulu.view.ui.orders.my_returns

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.databinding.ItemMyReturnsBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show

/**
 * The context passed in here is used for the status label strings, while thumbnail and count
 * sizing read the row view's own context.
 */
class MyReturnsAdapter(
    private val viewModel: MyReturnsViewModel,
    val context: Context,
    val onClick: (MyReturnsModel) -> Unit
) :
    PagingDataAdapter<MyReturnsModel, MyReturnsAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<MyReturnsModel>() {
            /**
             * Two models with the same id count as the same row, so a change in status or images
             * rebinds that row instead of removing and reinserting it.
             */
            override fun areItemsTheSame(
                oldItem: MyReturnsModel,
                newItem: MyReturnsModel
            ): Boolean =
                oldItem.id == newItem.id

            /**
             * Relies on MyReturnsModel's equals, and any difference it reports makes the row
             * rebind.
             */
            override fun areContentsTheSame(
                oldItem: MyReturnsModel,
                newItem: MyReturnsModel
            ): Boolean =
                oldItem == newItem
        }) {

    // Holds only the generated binding, and onBindViewHolder reaches every view through it.
    class ViewHolder(val binding: ItemMyReturnsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * attachToParent is false because RecyclerView adds the row itself, while passing parent
         * still lets the root get layout params from it.
         */
        val binding = ItemMyReturnsBinding.inflate(inflater, parent, false)
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns a nullable model, so every later use checks item for null except inside
        // the click handler.
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            this.item = item
            layoutRoot.setCustomClickListener {
                onClick.invoke(item!!)
            }
            if (item != null && item.remainingImagesBoolean) {
                // More than 480 pixels of screen width gives four thumbnail slots, otherwise
                // three. This is the same threshold the fourth slot checks below, so the count
                // matches what is visible.
                val shownThumbnails = if (holder.binding.root.context.resources.displayMetrics.widthPixels > 480) 4 else 3
                // The count is the image total minus the slots shown. For example, 7 images on a
                // 720-pixel-wide screen give 7 - 4 = 3 for the number_more string, and on a
                // 480-pixel screen they give 7 - 3 = 4.
                item.images?.size?.minus(shownThumbnails).let {
                    holder.binding.txtMore.text = String.format(
                        holder.binding.txtMore.context.getString(R.string.number_more), it
                    )
                }
            }
            // Screen width is read again here for the fourth slot's width check.
            val displayMetrics: DisplayMetrics = holder.binding.root.context.resources.displayMetrics
            val width = displayMetrics.widthPixels

            // Show up to four product thumbnails; the fourth only on wider screens
            if (item != null && !item.images.isNullOrEmpty()) {
                // Slot k, counting from zero, is shown and loads image k only when the list holds
                // more than k images, and otherwise it is hidden. With 2 images, slots one and two
                // show and slots three and four hide.
                item.images?.size?.let {
                    if (it > 0) {
                        holder.binding.imgProduct.show()
                        holder.binding.imgProduct.loadImage(item.images?.getOrNull(0))
                    }else{
                        holder.binding.imgProduct.hide()
                    }
                }
                item.images?.size?.let {
                    if (it > 1) {
                        holder.binding.imgProduct2.show()
                        holder.binding.imgProduct2.loadImage(item.images?.getOrNull(1))
                    }else{
                        holder.binding.imgProduct2.hide()
                    }
                }
                item.images?.size?.let {
                    if (it > 2) {
                        holder.binding.imgProduct3.show()
                        holder.binding.imgProduct3.loadImage(item.images?.getOrNull(2))
                    }else{
                        holder.binding.imgProduct3.hide()
                    }
                }
                item.images?.size?.let {
                    // The fourth slot needs both a fourth image and a width above 480 pixels. With
                    // 5 images on a 480-pixel screen it stays hidden, and the count text reports 2
                    // more.
                    if (it > 3 && width > 480) {
                        holder.binding.imgProduct4.show()
                        holder.binding.imgProduct4.loadImage(item.images?.getOrNull(3))
                    }else{
                        holder.binding.imgProduct4.hide()
                    }
                }
            } else {
                // A null item, or a null or empty image list, hides all four slots.
                holder.binding.imgProduct.hide()
                holder.binding.imgProduct2.hide()
                holder.binding.imgProduct3.hide()
                holder.binding.imgProduct4.hide()
            }

            // Maps backend status strings to a label and tint. Ongoing states share one tint and
            // one of the in-progress labels. Finished states use the other tint. A status not
            // listed here, or a null item, clears both, so nothing from the previous binding stays.
            when(item?.status) {

                "CANCELLING"-> {
                    // Matching is exact and case-sensitive, so a status spelled any other way
                    // falls to the else branch.
                    holder.binding.btnStatus.text = context.getString(R.string.return_status_cancel_in_progress)
                    holder.binding.btnStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#C18600")))
                }

                "PAYMENT_PARTIALLY_REVERSED"-> {
                    holder.binding.btnStatus.text = context.getString(R.string.return_status_payment_reversal)
                    holder.binding.btnStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#C18600")))
                }

                "RECEIVING"-> {
                    holder.binding.btnStatus.text = context.getString(R.string.return_status_in_progress)
                    holder.binding.btnStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#C18600")))
                }

                "RECEIVED"-> {
                    // RECEIVED gets its own picked-up label but keeps the in-progress tint used by
                    // the ongoing states.
                    holder.binding.btnStatus.text = context.getString(R.string.return_status_picked_up)
                    holder.binding.btnStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#C18600")))
                }

                "WAIT"-> {
                    holder.binding.btnStatus.text = context.getString(R.string.return_status_in_progress)
                    holder.binding.btnStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#C18600")))
                }

                "REVERSING_TAX"-> {
                    holder.binding.btnStatus.text = context.getString(R.string.return_status_in_progress)
                    holder.binding.btnStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#C18600")))
                }

                "REVERSING_PAYMENT"-> {
                    holder.binding.btnStatus.text = context.getString(R.string.return_status_in_progress)
                    holder.binding.btnStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#C18600")))
                }

                "CANCELED"-> {
                    // CANCELED is the only status with the cancelled label, and it takes the
                    // finished tint.
                    holder.binding.btnStatus.text = context.getString(R.string.return_status_cancelled)
                    holder.binding.btnStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#199B3B")))
                }

                "TAX_REVERSAL_FAILED"-> {
                    // Both failed reversal states show the refunded label and finished tint, the
                    // same as PAYMENT_REVERSED, TAX_REVERSED and COMPLETED.
                    holder.binding.btnStatus.text = context.getString(R.string.return_status_refunded)
                    holder.binding.btnStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#199B3B")))
                }

                "APPROVING"-> {
                    // APPROVING, APPROVAL_PENDING, WAIT, RECEIVING and both REVERSING states share
                    // the in-progress label and the in-progress tint.
                    holder.binding.btnStatus.text = context.getString(R.string.return_status_in_progress)
                    holder.binding.btnStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#C18600")))
                }

                "PAYMENT_REVERSAL_FAILED"-> {
                    holder.binding.btnStatus.text = context.getString(R.string.return_status_refunded)
                    holder.binding.btnStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#199B3B")))
                }

                "PAYMENT_REVERSED"-> {
                    holder.binding.btnStatus.text = context.getString(R.string.return_status_refunded)
                    holder.binding.btnStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#199B3B")))
                }

                "COMPLETED"-> {
                    holder.binding.btnStatus.text = context.getString(R.string.return_status_refunded)
                    holder.binding.btnStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#199B3B")))
                }

                "APPROVAL_PENDING"-> {
                    holder.binding.btnStatus.text = context.getString(R.string.return_status_in_progress)
                    holder.binding.btnStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#C18600")))
                }

                "TAX_REVERSED"-> {
                    holder.binding.btnStatus.text = context.getString(R.string.return_status_refunded)
                    holder.binding.btnStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#199B3B")))
                }

                else -> {
                    holder.binding.btnStatus.text = ""
                    // A null tint list removes the tint set by an earlier binding of this recycled
                    // holder.
                    holder.binding.btnStatus.setBackgroundTintList(null)
                }
            }
        }
    }

}
