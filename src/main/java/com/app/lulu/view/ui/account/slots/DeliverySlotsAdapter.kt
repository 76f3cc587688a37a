/*
 * Lists the delivery time slots for a date, showing each slot's label, a full marker and a radio
 * button. Taps on available slots are forwarded to onClick. DiffUtil identifies slots by their
 * slot text and compares them by full equality. A change in slotSelected yields a true payload, so
 * only the radio button is re-checked instead of a full rebind. Each ViewHolder stores its current
 * slot in item, and the tap handler checks the slot's availability before calling onClick.
 */
package com.app.lulu.view.ui.account.slots

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.data.remote.responses.account.DeliverySlotsApi
import com.app.lulu.databinding.ItemSlotDeliverySlotBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.show

class DeliverySlotsAdapter(val onClick: (DeliverySlotsApi.AvailableSlot) -> Unit) :
    ListAdapter<DeliverySlotsApi.AvailableSlot, DeliverySlotsAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<DeliverySlotsApi.AvailableSlot>() {
            /**
             * Identity is the slot label, so two entries with the same label are treated as the
             * same row when the list is diffed.
             */
            override fun areItemsTheSame(
                oldItem: DeliverySlotsApi.AvailableSlot,
                newItem: DeliverySlotsApi.AvailableSlot
            ) = oldItem.slot == newItem.slot

            override fun areContentsTheSame(
                oldItem: DeliverySlotsApi.AvailableSlot,
                newItem: DeliverySlotsApi.AvailableSlot
            ) = oldItem == newItem

            override fun getChangePayload(
                oldItem: DeliverySlotsApi.AvailableSlot,
                newItem: DeliverySlotsApi.AvailableSlot
            ): Any? {
                // Only a change of selection becomes a payload; other differences return null and
                // rebind the row in full through bind.
                if (oldItem.slotSelected != newItem.slotSelected) {
                    return true
                }
                return null
            }
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemSlotDeliverySlotBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let { ViewHolder(it) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base adapter's payload overload forwards to the two-argument onBindViewHolder, so an
        // empty payload list ends in a full bind.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else if (payloads[0] == true) holder.bindSelectedSlot(getItem(position))
    }

    inner class ViewHolder(val binding: ItemSlotDeliverySlotBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var item: DeliverySlotsApi.AvailableSlot

        init {
            binding.viewClick.setOnClickListener {
                // available is nullable, and both false and null make the tap do nothing.
                if (item.available == true) onClick(item)
            }
        }

        fun bind(item: DeliverySlotsApi.AvailableSlot) = binding.run {
            this@ViewHolder.item = item

            textSlot.text = item.slot
            // Only available == true gets the normal text colour; false and null get the dimmed
            // colour.
            if (item.available == true) textSlot.setTextColor(
                ContextCompat.getColor(
                    textSlot.context, R.color.colorSurfaceText
                )
            )
            else textSlot.setTextColor(
                ContextCompat.getColor(
                    textSlot.context, R.color.colorOnBoardingDefaultDot
                )
            )

            // textSlotFull gets hide() for available slots and show() for slots whose available is
            // false or null.
            textSlotFull.apply { if (item.available == true) hide() else show() }
            // A null slotSelected leaves the radio unchecked.
            radioSlot.isChecked = item.slotSelected == true
        }

        fun bindSelectedSlot(item: DeliverySlotsApi.AvailableSlot) {
            // Updating item keeps the tap handler's availability check and the slot it passes to
            // onClick in line with the newest data.
            this.item = item
            // Only the radio is redrawn here. The text, colours and full label keep the values from
            // the last full bind.
            binding.radioSlot.isChecked = item.slotSelected == true
        }
    }
}
