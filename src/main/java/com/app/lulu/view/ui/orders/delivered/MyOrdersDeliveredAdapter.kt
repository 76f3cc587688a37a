/*
 * Binds paged delivered-order rows, each with up to four product thumbnails, a count of further
 * images, and return and reorder buttons whose visibility depends on the item and on a check from
 * MyOrdersViewModel. The paging library supplies the items, and DiffUtil matches rows by id and
 * compares whole models by equality to decide which rows to redraw. Taps on the row, the reorder
 * view and the return view go to the three constructor callbacks, each receiving the item, which
 * may be null.
 */
package com.app.lulu.view.ui.orders.delivered

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.orders.list.MyOrdersDeliveredModel
import com.app.lulu.databinding.ItemMyOrdersDeliveredBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.loadImage
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show
import com.app.lulu.view.ui.orders.MyOrdersViewModel

class MyOrdersDeliveredAdapter(
  private val viewModel: MyOrdersViewModel,
  val onClick: (MyOrdersDeliveredModel?) -> Unit,
  val onReturnClick: (MyOrdersDeliveredModel?) -> Unit,
  val onReorderClick: (MyOrdersDeliveredModel?) -> Unit,
) :
    PagingDataAdapter<MyOrdersDeliveredModel, MyOrdersDeliveredAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<MyOrdersDeliveredModel>() {
          override fun areItemsTheSame(
            oldItem: MyOrdersDeliveredModel,
            newItem: MyOrdersDeliveredModel,
          ) = oldItem.id == newItem.id

          override fun areContentsTheSame(
            oldItem: MyOrdersDeliveredModel,
            newItem: MyOrdersDeliveredModel,
          ) = oldItem == newItem

        },
    ) {
  private lateinit var context: Context

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): ViewHolder {
    context = parent.context
    return ViewHolder(ItemMyOrdersDeliveredBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  // getItem can yield null, for example for a placeholder; a null item hides the return, reorder
  // and thumbnail views.
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Reads the item at the position parameter.
    val item = getItem(position)
    val binding = holder.binding
    binding.item = item

    // The return view shows only when the view-model check passes true and the order's raw
    // response marks it returnable; any other combination hides it.
    viewModel.shouldReturnOrderBeShown {
      if (it) {
        (item?.rawResponse?.returnable == true).let { canReturn ->
          if (canReturn) {
            binding.viewReturn.show()
          } else {
            binding.viewReturn.hide()
          }
        }
      } else {
        binding.viewReturn.hide()
      }
    }

    // Reorder shows only when variantType holds a null element; a null item or list hides it.
    if (item?.variantType?.contains(null) == true) {
      binding.viewReorder.show()
    } else {
      binding.viewReorder.hide()
    }

    if (item?.remainingImagesBoolean == true) {
      // The thumbnail count uses the same 480 px threshold as the fourth image slot below, so the
      // "more" figure matches what is visible: with 7 images on a 1080 px screen, 4 show and the
      // text reports 3.
      val shownThumbnails = if (binding.root.context.resources.displayMetrics.widthPixels > 480) 4 else 3
      val formatted = item.images?.size?.minus(shownThumbnails)
      holder.binding.textView18.text = String.format(
          holder.binding.textView18.context.getString(R.string.number_more),
          formatted,
      )
    }

    // Listeners are set again on every bind so that they capture the item now bound to this
    // recycled holder.
    holder.binding.layoutRoot.setCustomClickListener {
      onClick(item)
    }

    binding.viewReorder.setCustomClickListener {
      onReorderClick(item)
    }

    binding.viewReturn.setCustomClickListener {
      onReturnClick(item)
    }

    val displayMetrics = binding.root.context.resources.displayMetrics
    val deviceWidth = displayMetrics.widthPixels

    // Null or empty images hide all four slots. Otherwise slot n shows when there are more than
    // n-1 images, and the fourth slot also needs width above 480 px: 5 images on a 400 px screen
    // show three thumbnails.
    if (!item?.images.isNullOrEmpty() && item?.images?.size!! > 0) {
      if (item.images?.size!! > 0) {
        binding.imgPrdt1.show()
        binding.imgPrdt1.loadImage(item.images?.getOrNull(0))
      } else {
        binding.imgPrdt1.hide()
      }
      if (item.images?.size!! > 1) {
        binding.imgPrdt2.show()
        binding.imgPrdt2.loadImage(item.images?.getOrNull(1))
      } else {
        binding.imgPrdt2.hide()
      }
      if (item.images?.size!! > 2) {
        binding.imgPrdt3.show()
        binding.imgPrdt3.loadImage(item.images?.getOrNull(2))
      } else {
        binding.imgPrdt3.hide()
      }
      if (item.images?.size!! > 3 && deviceWidth > 480) {
        binding.imgPrdt4.show()
        binding.imgPrdt4.loadImage(item.images?.getOrNull(3))
      } else {
        binding.imgPrdt4.hide()
      }
    } else {
      binding.imgPrdt1.hide()
      binding.imgPrdt2.hide()
      binding.imgPrdt3.hide()
      binding.imgPrdt4.hide()
    }
  }

  // Keeps the generated binding so that onBindViewHolder can reach the row's views without looking
  // them up.
  class ViewHolder(val binding: ItemMyOrdersDeliveredBinding) : RecyclerView.ViewHolder(binding.root)
}
