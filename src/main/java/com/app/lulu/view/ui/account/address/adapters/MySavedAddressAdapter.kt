/*
 * Shows saved addresses in a RecyclerView through a ListAdapter that diffs each submitted list
 * with AddresseDiffCallback, so only changed rows rebind. Each bound row gets its address as item,
 * the shared AddressViewModel, and a click that passes that address to onClick.
 */
package com.app.lulu.view.ui.account.address.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.remote.responses.account.AddressListApi.Addresse
import com.app.lulu.databinding.ItemSavedAddressesBinding
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.view.ui.account.address.AddressViewModel

class MySavedAddressAdapter(
    val viewModel: AddressViewModel,
    val onClick: (Addresse) -> Unit
): ListAdapter<Addresse, MySavedAddressAdapter.ViewHolder>(AddresseDiffCallback) {

    /**
     * Rows match by id; a row whose id is kept but whose fields differ under equals is rebound
     * with the new object.
     */
    object AddresseDiffCallback : DiffUtil.ItemCallback<Addresse>() {
        override fun areItemsTheSame(oldItem: Addresse, newItem: Addresse): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Addresse, newItem: Addresse): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemSavedAddressesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.run {
        // The item is read at bindingAdapterPosition rather than the position argument, and it is
        // captured so the click below reports the address bound here.
        val address = getItem(holder.bindingAdapterPosition)
        item = address
        clParent.setCustomClickListener { onClick.invoke(address) }
        // Qualified so the adapter's view model is used, not the binding's own property
        setViewModel(this@MySavedAddressAdapter.viewModel)
    }

    class ViewHolder(val binding: ItemSavedAddressesBinding) : RecyclerView.ViewHolder(binding.root)
}
