/*
 * Lists cancelled orders from paged MyOrdersOpenModel data. Each row shows up to four product
 * thumbnails and an optional "more" count, and forwards row taps and reorder taps to the two
 * callbacks. Rows are matched by id, then compared by full equality. getItem may return null, and
 * a null item is passed to both callbacks unchanged.
 */
package com.app.lulu.view.ui.orders.cancelled

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.orders.list.MyOrdersOpenModel
import com.app.lulu.databinding.ItemMyOrdersCancelledBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show

class MyOrdersCancelledAdapter(val onClick:(MyOrdersOpenModel?)->Unit, val onReorderClick:(MyOrdersOpenModel?)->Unit):PagingDataAdapter<MyOrdersOpenModel,MyOrdersCancelledAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<MyOrdersOpenModel>() {
        override fun areItemsTheSame(oldItem: MyOrdersOpenModel, newItem: MyOrdersOpenModel): Boolean {
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: MyOrdersOpenModel, newItem: MyOrdersOpenModel): Boolean {
            return oldItem == newItem
        }
    }
){


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // item is nullable, so every use below has to guard against null.
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            this.item = item

            layoutRoot.setCustomClickListener {
                onClick(item)
            }
            // The reorder tap receives the same possibly-null item as the row tap.
            viewReorder.setCustomClickListener {
                onReorderClick(item)
            }

            //Set dynamic text for more
            if(item!=null && item.remainingImagesBoolean){
                // The number of thumbnails counted as visible depends on screen width. With a 720
                // px width, 4 slots count; with 480 px or less, 3 count.
                val shownThumbnails = if (root.context.resources.displayMetrics.widthPixels > 480) 4 else 3
                // Worked example: 6 images on a wide screen gives 6 − 4 = 2. If images is null,
                // totalSize is null and is formatted as such.
                val totalSize = (item.images?.size?.minus(shownThumbnails))
                // txtMore is only written when remainingImagesBoolean is true.
                holder.binding.txtMore.text = String.format(txtMore.context.getString(R.string.number_more), totalSize)
            }

            val screenWidth = this.root.context.resources.displayMetrics.widthPixels

            //Set images dynamically
            val details = item?.images
            // When the list is null or empty, the four image views are hidden.
            if(details!=null && details.isNotEmpty()){
                // Inside this branch totalSize is at least 1, so the else branch of the first
                // check is never reached here.
                val totalSize = details.size
                if (totalSize>0){
                    imgPrdt1.show()
                    imgPrdt1.loadImage(details.getOrNull(0))
                }else{
                    imgPrdt1.hide()
                }
                if (totalSize>1){
                    imgPrdt2.show()
                    imgPrdt2.loadImage(details.getOrNull(1))
                }else{
                    imgPrdt2.hide()
                }
                if (totalSize>2){
                    imgPrdt3.show()
                    imgPrdt3.loadImage(details.getOrNull(2))
                }else{
                    imgPrdt3.hide()
                }
                // The fourth slot uses the same 480 px width threshold as shownThumbnails. For
                // example, 5 images on a 400 px screen show slots 1 to 3 and hide slot 4.
                if (totalSize>3  && screenWidth > 480){
                    imgPrdt4.show()
                    imgPrdt4.loadImage(details.getOrNull(3))
                }else{
                    imgPrdt4.hide()
                }

            }else{
                // Every slot is hidden explicitly, so a recycled row does not keep images from an
                // earlier order.
                imgPrdt1.hide()
                imgPrdt2.hide()
                imgPrdt3.hide()
                imgPrdt4.hide()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemMyOrdersCancelledBinding.inflate(
                LayoutInflater.from(parent.context
                ), parent, false)
        )

    class ViewHolder(val binding: ItemMyOrdersCancelledBinding):RecyclerView.ViewHolder(binding.root)
}
