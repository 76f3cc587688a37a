/*
 * Lists addresses to choose from, with rows diffed by id and equals as in the saved-address
 * adapter. Tapping a row passes its address to onClick. When isEdit is true, an edit label is
 * shown that passes the address to onEditClick. Every row except the last shows a divider.
 */
package com.app.lulu.view.ui.account.address.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.remote.responses.account.AddressListApi.Addresse
import com.app.lulu.databinding.ItemSelectSavedAddressBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.setCustomClickListener
import com.app.lulu.utils.show

/**
 * isEdit defaults to false, so a caller that omits it gets rows with the edit label hidden.
 */
class SelectAddressAdapter(
    private val isEdit: Boolean = false,
    val onClick: (Addresse) -> Unit,
    val onEditClick: (Addresse) -> Unit
): ListAdapter<Addresse, SelectAddressAdapter.ViewHolder>(AddresseDiffCallback) {

    object AddresseDiffCallback : DiffUtil.ItemCallback<Addresse>() {
        override fun areItemsTheSame(oldItem: Addresse, newItem: Addresse): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Addresse, newItem: Addresse): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemSelectSavedAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.run {
        val address = getItem(holder.bindingAdapterPosition)
        item = address
        clParent.setOnClickListener { onClick.invoke(address) }
        // Both branches set the label's visibility because a recycled holder keeps whatever state
        // the row it showed before left behind.
        if(isEdit) {
            tvEdit.show()
            tvEdit.setCustomClickListener {
                onEditClick.invoke(address)
            }
        } else {
            tvEdit.hide()
        }

        // For a list of three, position 2 gives 2 + 1 == 3, so only the final row hides its
        // divider.
        viewDivider.visibility =
            if (position + 1 == currentList.size) View.GONE else View.VISIBLE
    }

    class ViewHolder(val binding: ItemSelectSavedAddressBinding) : RecyclerView.ViewHolder(binding.root)
}
