/*
 * Shows home products as show-more tiles under a single view type, sending item taps to the
 * onClick lambda the caller supplies. Holders are built here from ItemHomeShowMoreBinding instead
 * of by BaseAdapter, and binding puts the product on the binding and sets fixed tags on the arrow
 * views.
 */
package com.app.lulu.view.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.home.HomeModels
import com.app.lulu.data.models.home.HomeViewTypes
import com.app.lulu.databinding.ItemHomeShowMoreBinding
import com.app.lulu.view.listeners.AdapterClickListener

class HomeShowMoreAdapter(
    val onClick: (HomeModels.HomeProduct) -> Unit
) :
    BaseAdapter<HomeModels.HomeProduct>() {
    override fun getLayoutIdForViewType(viewType: Int) = R.layout.item_home_show_more
    /**
     * Two products count as the same entry when their ids match, whatever their other fields hold.
     */
    override fun compare(oldList: HomeModels.HomeProduct, newList: HomeModels.HomeProduct) =
        oldList.id == newList.id

    override fun getAdapterListener() =
        object : AdapterClickListener<HomeModels.HomeProduct> {
            override fun onChildClicked(view: View, product: HomeModels.HomeProduct, position: Int) {
                super.onChildClicked(view, product, position)
            }

            // The listener's default handling runs first, then the tapped product goes to onClick.
            override fun onItemClicked(obj: HomeModels.HomeProduct, position: Int) {
                super.onItemClicked(obj, position)
                onClick(obj)
            }
        }

    override fun getItemViewType(position: Int) = HomeViewTypes.HOME_SHOW_MORE

    /**
     * Inflates with attachToParent false because RecyclerView attaches the holder view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHomeShowMoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the item at the holder's current binding position rather than the position
        // argument.
        val item = currentList[holder.bindingAdapterPosition]
        val itemBinding = holder.binding as ItemHomeShowMoreBinding
        itemBinding.item = item
        itemBinding.showMoreArrow.tag = "ItemHomeShowMoreBindingArrow"
        itemBinding.showMoreArrowBackground.tag = "ItemHomeShowMoreBindingImageBackgroud"
    }
}
