/*
 * Shows paged open orders in a RecyclerView, binding each row's model to the layout and passing
 * row, confirm and cancel taps to the constructor callbacks. Each row shows up to four product
 * thumbnails, the fourth only on screens wider than 480 pixels, and a count of the images left
 * over. The comparator treats rows with equal ids as the same order and redraws them only when the
 * models are no longer equal.
 */
package com.app.lulu.view.ui.orders.open

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.orders.list.MyOrdersOpenModel
import com.app.lulu.databinding.ItemMyOrdersOpenBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.view.ui.orders.MyOrdersViewModel

class MyOrdersOpenAdapter(
    private val viewModel: MyOrdersViewModel,
    val onClick: (MyOrdersOpenModel) -> Unit,
    val onClickConfirm: (MyOrdersOpenModel) -> Unit,
    val onClickCancelOrder: (MyOrdersOpenModel) -> Unit,
) : PagingDataAdapter<MyOrdersOpenModel, MyOrdersOpenAdapter.ViewHolder>(COMPARATOR) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // PagingDataAdapter.getItem returns null for a placeholder row, which is why the reads
        // below use safe calls.
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.item = item
        holder.binding.layoutRoot.setCustomClickListener {
            onClick(item!!)
        }
        holder.binding.txtConfirm.setCustomClickListener {
            onClickConfirm(item!!)
        }
        // The cancel button is hidden on every bind, so its listener only runs once something else
        // shows the button.
        holder.binding.btnCancelOrder!!.apply {
            hide()
            setOnClickListener {
                onClickCancelOrder(item!!)
            }
        }

        if (item?.remainingImagesBoolean == true) {
            // This must use the same 480-pixel cut as the fourth thumbnail below. For example, 7
            // images on a 1080-pixel-wide screen give 7 - 4 = "3 more", and on a 480-pixel screen
            // 7 - 3 = 4.
            val shownThumbnails = if (holder.binding.root.context.resources.displayMetrics.widthPixels > 480) 4 else 3
            val moreItemsCount: Int? = item.images?.size?.minus(shownThumbnails)
            holder.binding.txtMore.text =
                String.format(
                    holder.binding.txtMore.context.getString(R.string.number_more),
                    moreItemsCount
                )
        }

        val screenWidth: Int = holder.binding.root.context.resources.displayMetrics.widthPixels

        // Each slot is shown only when the list has an image for it and is hidden otherwise. Rows
        // are recycled, so a slot left visible would keep the previous order's image. With 2
        // images, slots 1 and 2 show and slots 3 and 4 are hidden.
        if (!item?.images.isNullOrEmpty()) {
            val filteredImagesLength: Int = item?.images?.count() ?: 0

            // Load first image
            if (filteredImagesLength > 0) {
                holder.binding.imgProduct.show()
                holder.binding.imgProduct.loadImage(item?.images?.getOrNull(0))
            } else {
                holder.binding.imgProduct.hide()
            }

            // Load second image
            if (filteredImagesLength > 1) {
                holder.binding.imgProduct2.show()
                holder.binding.imgProduct2.loadImage(item?.images?.getOrNull(1))
            } else {
                holder.binding.imgProduct2.hide()
            }

            // Load third image
            if (filteredImagesLength > 2) {
                holder.binding.imgProduct3.show()
                holder.binding.imgProduct3.loadImage(item?.images?.getOrNull(2))
            } else {
                holder.binding.imgProduct3.hide()
            }

            // Load fourth image if screen width is greater than 480
            if (filteredImagesLength > 3 && screenWidth > 480) {
                holder.binding.imgProduct4.show()
                holder.binding.imgProduct4.loadImage(item?.images?.getOrNull(3))
            } else {
                holder.binding.imgProduct4.hide()
            }
        } else {
            // With no images, all four slots are hidden so a recycled row shows none of the
            // previous order's thumbnails.
            holder.binding.imgProduct.hide()
            holder.binding.imgProduct2.hide()
            holder.binding.imgProduct3.hide()
            holder.binding.imgProduct4.hide()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        return ViewHolder(
            ItemMyOrdersOpenBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class ViewHolder(val binding: ItemMyOrdersOpenBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<MyOrdersOpenModel>() {
            override fun areItemsTheSame(
                oldItem: MyOrdersOpenModel,
                newItem: MyOrdersOpenModel
            ): Boolean {
                // Matching on id lets an order whose fields changed be redrawn in place rather
                // than removed and inserted again.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MyOrdersOpenModel,
                newItem: MyOrdersOpenModel
            ): Boolean {
                // This relies on the model's equals, so any field it compares forces a rebind when
                // it changes.
                return oldItem == newItem
            }
        }
    }
}
