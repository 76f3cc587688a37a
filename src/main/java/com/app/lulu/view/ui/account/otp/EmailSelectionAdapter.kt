/*
 * Shows a list of email choices, each row with a radio button, and reports a tap on a row to the
 * caller's onClick. ListAdapter diffs each submitted list with the callback below, matching rows
 * by id. When only the selected flag differs, the callback returns a true payload, so the payload
 * bind updates just the radio button. Each view holder keeps the model it last bound, so its click
 * listener, set once when the holder is created, sends whichever row the holder currently shows.
 */
package com.app.lulu.view.ui.account.otp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.account.EmailSelectionModel
import com.app.lulu.databinding.ItemEmailSelectionBinding

/**
 * onClick receives the model last bound to the tapped row; the adapter itself never changes
 * selected.
 */
class EmailSelectionAdapter(val onClick: ((EmailSelectionModel) -> Unit)) : ListAdapter<EmailSelectionModel, EmailSelectionAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<EmailSelectionModel>() {
        override fun areItemsTheSame(oldItem: EmailSelectionModel, newItem: EmailSelectionModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: EmailSelectionModel, newItem: EmailSelectionModel
        ): Boolean {
            // Uses the model's equals, so what counts as a content change depends on how
            // EmailSelectionModel defines equality.
            return oldItem == newItem
        }

        // Only a change of the selection state is delivered as a partial update
        override fun getChangePayload(oldItem: EmailSelectionModel, newItem: EmailSelectionModel): Any? {
            // Example: with the same id and email, selected going from false to true gives payload
            // true; if selected is unchanged but other contents differ, null is returned and the
            // row gets a full bind.
            if (oldItem.selected != newItem.selected)
                return true
            return null
        }
    }
) {
    inner class ViewHolder(val binding: ItemEmailSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder rather than in bind, so recycling does not add listeners; it
            // reads item at tap time, so bind must have run first or the lateinit access throws.
            binding.viewClick.setOnClickListener {
                onClick.invoke(item)
            }
        }

        lateinit var item: EmailSelectionModel

        fun bind(item: EmailSelectionModel) {
            this.item = item
            binding.txtEmail.text = item.email
            binding.radioButton.isChecked = item.selected
        }

        /**
         * Touches only the radio button, leaving the email text as bound earlier.
         */
        fun bindSelectedSlot(item: EmailSelectionModel) {
            binding.radioButton.isChecked = item.selected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemEmailSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list makes the base implementation fall back to the two-argument
        // onBindViewHolder, which does a full bind.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else if (payloads[0] == true)
            holder.bindSelectedSlot(getItem(position)!!)
    }

}
