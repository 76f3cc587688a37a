/*
 * Shows circular banners in a RecyclerView and reports taps to the lambda given at construction.
 * onCreateViewHolder sizes every banner image square from the screen width, so about three fit
 * across. Lists are diffed by banner title and then by full equality.
 */
package com.app.lulu.view.ui.product_list.circlebanner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.product_lists.CircleBannerItem
import com.app.lulu.databinding.ItemNestedCircleBannerBinding
import com.app.lulu.utils.getDp
import kotlin.math.roundToInt

class CircleBannerAdapter(
    private val circleBannerClickListener: (item: CircleBannerItem?) -> Unit,

) :
    ListAdapter<CircleBannerItem, CircleBannerAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<CircleBannerItem>() {
        override fun areItemsTheSame(oldItem: CircleBannerItem, newItem: CircleBannerItem): Boolean {
            // Banners are matched by title, so two banners with the same title are treated as one
            // item when lists are diffed.
            return newItem.title == oldItem.title
        }

        override fun areContentsTheSame(oldItem: CircleBannerItem, newItem: CircleBannerItem): Boolean {
            return newItem == oldItem
        }
    }) {

    class ViewHolder(val binding: ItemNestedCircleBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNestedCircleBannerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val displayMetrics = parent.context.resources?.displayMetrics
        val width = displayMetrics?.widthPixels
        // Dividing by density turns the pixel width into dp; for example, 1080 px at density 3.0
        // gives 360 dp.
        val dpWidth = width?.div((displayMetrics.density))
        val layoutParams = dpWidth?.let {
            // A third of the dp width, rounded: 360 dp gives 120 dp per banner, which getDp then
            // scales for the device.
            val virtualDp = (it / 3).roundToInt()
            val actualPixels = virtualDp.getDp()

            // Resulting width/height are in actual pixels, depending on device's density
            LinearLayout.LayoutParams(actualPixels-36.getDp(), actualPixels-36.getDp())
        }
        // Width and height are equal, so the image is square; it is set once per created holder,
        // not on each bind.
        binding.imageViewBanner.layoutParams = layoutParams

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item  = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            this.item = item
            // The listener is set again on every bind, so it always reports the item last bound to
            // this row.
            root.setOnClickListener{
                circleBannerClickListener.invoke(item)
            }

        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = currentList.size



}
