/*
 * Shows store rows in a RecyclerView and diffs each submitted list by store id for identity and by
 * full equality for content. Each row binds its model to the layout's item variable and shows or
 * hides the distance label from the distance text. Taps on the direction button go to an optional
 * callback that the caller sets.
 */
package com.app.lulu.view.ui.account.storelocator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.account.StoreListModel
import com.app.lulu.databinding.ItemStoreLocatorListBinding
import com.app.lulu.utils.hide
import com.app.lulu.utils.setCustomClickListener

class StoreLocatorAdapter :
    ListAdapter<StoreListModel, StoreLocatorAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<StoreListModel>() {
            /**
             * Ids come from list positions in StoreLocatorViewModel, so old and new rows are
             * matched by index.
             */
            override fun areItemsTheSame(
                oldItem: StoreListModel,
                newItem: StoreListModel
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: StoreListModel,
                newItem: StoreListModel
            ) = oldItem == newItem
        }
    ) {
    // While this stays null, direction taps do nothing.
    var onDirectionButtonClicked: ((item: StoreListModel) -> Unit)? = null

    class ViewHolder(val binding: ItemStoreLocatorListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemStoreLocatorListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the model at the holder's current adapter position.
        val model = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            item = model
            // No distance label for stores reported at zero distance
            if (model.distance == "0 Km") {
                txtDistance.hide()
            } else {
                // Set explicitly because a recycled view may still be hidden from its previous
                // binding.
                txtDistance.visibility = View.VISIBLE
            }
            // Set again on each bind so that the listener captures this row's model.
            btnDirection.setCustomClickListener {
                onDirectionButtonClicked?.invoke(model)
            }
        }
    }
}
