/*
 * Shows a row of delivery dates in a RecyclerView, each cell a seventh of the list's width, and
 * reports a tapped date through onClick. DiffUtil matches dates by id and compares them by full
 * equality. When only the selected flag differs, it sends a true payload. That payload makes the
 * three-argument onBindViewHolder skip a full bind and only refresh the bound model and the cell's
 * selected or default styling. Each ViewHolder keeps the last DateModel it bound in item, and the
 * click listener reads it when a tap happens.
 */
package com.app.lulu.view.ui.account.slots

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.models.account.DateModel
import com.app.lulu.databinding.ItemDeliverySlotBinding

class DeliveryDatesAdapter(val onClick: (DateModel) -> Unit) :
    ListAdapter<DateModel, DeliveryDatesAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<DateModel>() {
            override fun areItemsTheSame(
                oldItem: DateModel, newItem: DateModel
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: DateModel, newItem: DateModel
            ) = oldItem == newItem

            /**
             * A selection flip returns true, so the short payload path runs; any other content
             * change returns null and the item gets a full bind. If selection and other fields
             * change together, the result is still true, and the short path still assigns
             * binding.item so the other fields refresh.
             */
            override fun getChangePayload(oldItem: DateModel, newItem: DateModel): Any? {
                if (oldItem.selected != newItem.selected) {
                    return true
                }
                return null
            }
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ItemDeliverySlotBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply {
            // Each date cell takes a seventh of the list width
            val lp = root.layoutParams
            // Integer division drops the remainder, so a 704 px wide list gives 100 px cells; the
            // width is read from the parent's last measurement when the holder is created.
            lp.width = parent.measuredWidth / 7
            root.layoutParams = lp
            return ViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // An empty payload list means a plain change or first bind, so the full bind runs; a payload
    // of true updates only the model and styling.
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) holder.bind(getItem(position))
        else if (payloads[0] == true) {
            // item must be replaced here as well, or a later tap would report the DateModel from
            // before the selection change.
            holder.item = getItem(position)
            holder.binding.item = holder.item
            holder.bindSlotDateBackground(holder.item.selected)
        }
    }

    inner class ViewHolder(val binding: ItemDeliverySlotBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by both bind paths before the view is shown, and read by the click listener when a
         * tap happens.
         */
        lateinit var item: DateModel

        /**
         * true gives the selected drawable with white text; false gives the default drawable with
         * a fixed grey text colour.
         */
        private fun setSlotSelectedUi(view: TextView, value: Boolean) {
            when (value) {
                true -> {
                    view.background = AppCompatResources.getDrawable(view.context, R.drawable.bg_slot_selected)
                    view.setTextColor(AppCompatResources.getColorStateList(view.context, android.R.color.white))
                }
                false -> {
                    view.background = AppCompatResources.getDrawable(view.context, R.drawable.bg_slot_default)
                    view.setTextColor(Color.parseColor("#5a5a5a"))
                }
            }
        }

        init {
            // Registered once per holder and reads item on each tap, so a recycled holder reports
            // whatever date it last bound.
            binding.cslRoot.setOnClickListener { onClick(item) }
        }

        fun bind(item: DateModel) {
            this.item = item
            binding.item = item
            setSlotSelectedUi(binding.itemSlotDate, item.selected)
        }

        fun bindSlotDateBackground(selected: Boolean) {
            setSlotSelectedUi(binding.itemSlotDate, selected)
        }
    }
}
