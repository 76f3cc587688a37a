/*
 * Shows saved addresses for a payment profile in a RecyclerView and hands the tapped address to
 * the caller's callback. Each row inflates a data-binding layout, gets its model through the
 * binding's item variable, and sets a click listener on clParent. DiffUtil treats rows with the
 * same id as one row and compares their contents by equality, so a changed address with the same
 * id is rebound in place.
 */
package com.app.lulu.view.ui.account.payment_profile.select_address.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.payment_profile.SavedAddressPaymentProfileModel
import com.app.lulu.databinding.ItemSelectSavedAddressPaymentProfileBinding

/**
 * onItemClick receives the bound model whenever a row's clParent is tapped; the adapter keeps no
 * selection state of its own.
 */
class  SavedAddressPaymentProfileAdapter(val onItemClick: (SavedAddressPaymentProfileModel) -> Unit) : ListAdapter<SavedAddressPaymentProfileModel, SavedAddressPaymentProfileAdapter.ViewHolder>(
    PaymentProfileDiffCallback
) {

    class ViewHolder(val binding: ItemSelectSavedAddressPaymentProfileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSelectSavedAddressPaymentProfileBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the item through bindingAdapterPosition, which matches position during a normal
        // bind.
        val selectSavedAdressModel = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            item = selectSavedAdressModel
            // The listener is set again on every bind and captures this bind's model, so a
            // recycled row reports the item it currently shows.
            clParent.setOnClickListener {
                onItemClick(selectSavedAdressModel!!)
            }

        }

    }

    object PaymentProfileDiffCallback : DiffUtil.ItemCallback<SavedAddressPaymentProfileModel>() {
        override fun areItemsTheSame(
            oldItem: SavedAddressPaymentProfileModel,
            newItem: SavedAddressPaymentProfileModel
        ): Boolean {
            // Row identity depends only on id, so two entries with equal ids count as the same
            // row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SavedAddressPaymentProfileModel,
            newItem: SavedAddressPaymentProfileModel
        ): Boolean {
            // Uses the model's equals, so any difference it detects causes the row to be rebound.
            return oldItem == newItem
        }
    }
}
