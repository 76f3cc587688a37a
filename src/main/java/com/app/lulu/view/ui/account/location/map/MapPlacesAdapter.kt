/*
 * Shows map places in a RecyclerView, diffing submitted lists by id and by full equality, binding
 * each row's place through data binding and reporting row taps to onClick.
 */
package com.app.lulu.view.ui.account.location.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.data.models.account.MapPlacesModel
import com.app.lulu.databinding.ItemLocationMapPlacesBinding
import com.app.lulu.utils.setCustomClickListener

class MapPlacesAdapter(
    val onClick: (MapPlacesModel) -> Unit,
) : ListAdapter<MapPlacesModel,
        MapPlacesAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<MapPlacesModel>() {
    /**
     * Rows with matching ids count as the same place, so a place whose other fields changed is
     * rebound in place rather than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: MapPlacesModel, newItem: MapPlacesModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MapPlacesModel, newItem: MapPlacesModel): Boolean {
        return oldItem == newItem
    }
}) {

    class ViewHolder(
        val binding: ItemLocationMapPlacesBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLocationMapPlacesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The place read here is captured by the click lambda below, so a tap reports the item
        // bound at that moment.
        val place = getItem(holder.bindingAdapterPosition)
        holder.binding.apply {
            item = place

            // The listener is set again on every bind, so a recycled row reports the place it now
            // shows.
            layout.setCustomClickListener {
                onClick(place)
            }
        }
    }
}
