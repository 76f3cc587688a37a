/*
 * Lists OfflineStoreEgyptModel entries in a RecyclerView, one binding per row, and passes the
 * tapped store to the onClick function given at construction. Rows match by storeId and are
 * rebound only when equality shows their content changed.
 */
package com.app.lulu.view.ui.account.location.egypt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.account.OfflineStoreEgyptModel
import com.app.lulu.databinding.ItemOfflineStoreEgyptBinding
import com.app.lulu.utils.setCustomClickListener

class EgyptOfflineStoreListAdapter(val onClick: (OfflineStoreEgyptModel) -> Unit) :
    ListAdapter<OfflineStoreEgyptModel, EgyptOfflineStoreListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<OfflineStoreEgyptModel>() {

        override fun areItemsTheSame(oldItem: OfflineStoreEgyptModel, newItem: OfflineStoreEgyptModel): Boolean {
            return oldItem.storeId == newItem.storeId
        }

        override fun areContentsTheSame(oldItem: OfflineStoreEgyptModel, newItem: OfflineStoreEgyptModel): Boolean {
            return oldItem == newItem
        }

    }) {

    class ViewHolder(val binding: ItemOfflineStoreEgyptBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemOfflineStoreEgyptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.item = item
        /**
         * The lambda captures the item read at bind time, and that item is what onClick receives
         * on a tap.
         */
        holder.binding.layout.setCustomClickListener {
            onClick(item)
        }
    }
}
