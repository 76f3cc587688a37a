/*
 * Shows offer products as show-more tiles under one view type, sending item taps to the caller's
 * onClick lambda. It builds its own holders from ItemOfferShowMoreBinding. Binding then sets the
 * offer on the binding and puts the same tag strings as the home show-more adapter on the arrow
 * views.
 */
package com.app.lulu.view.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.lulu.R
import com.app.lulu.base.BaseAdapter
import com.app.lulu.data.models.offers.OffersModel
import com.app.lulu.data.models.offers.OffersViewType
import com.app.lulu.databinding.ItemOfferShowMoreBinding
import com.app.lulu.view.listeners.AdapterClickListener

class OffersShowMoreAdapter(
    val onClick: (OffersModel.OfferProduct) -> Unit
) :
    BaseAdapter<OffersModel.OfferProduct>() {
    override fun getLayoutIdForViewType(viewType: Int) = R.layout.item_offer_show_more
    /**
     * Two offers count as the same entry when their ids match.
     */
    override fun compare(oldList: OffersModel.OfferProduct, newList: OffersModel.OfferProduct) =
        oldList.id == newList.id

    override fun getAdapterListener() =
        object : AdapterClickListener<OffersModel.OfferProduct> {
            override fun onChildClicked(view: View, product: OffersModel.OfferProduct, position: Int) {
                super.onChildClicked(view, product, position)
            }

            // Default listener handling runs first, then the tapped offer goes to onClick.
            override fun onItemClicked(obj: OffersModel.OfferProduct, position: Int) {
                super.onItemClicked(obj, position)
                onClick(obj)
            }
        }

    override fun getItemViewType(position: Int) = OffersViewType.SHOW_MORE
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOfferShowMoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the item at the holder's current binding position; the cast below holds because
        // onCreateViewHolder builds every holder from ItemOfferShowMoreBinding.
        val item = currentList[holder.bindingAdapterPosition]
        val itemBinding = holder.binding as ItemOfferShowMoreBinding
        itemBinding.item = item
        itemBinding.showMoreArrow.tag = "ItemHomeShowMoreBindingArrow"
        itemBinding.showMoreArrowBackground.tag = "ItemHomeShowMoreBindingImageBackgroud"
    }
}
