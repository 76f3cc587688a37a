/*
 * Handles a tap on an electronics row by sending the bound item's id and offerCode string to the
 * listener, and does nothing if no item is bound.
 */
package com.app.lulu.view.ui.product_list

import android.view.View

internal class ElectronicsItemClickHandler(
    private val holder: ProductListAdapter.ElectronicsViewHolder,
    private val clickListener: ((String, String) -> Unit)
) : (View) -> Unit {

    override fun invoke(it: View) {
        holder.binding.item?.let { item ->
            clickListener.invoke(item.id, item.offerCode.toString())
        }
    }
}
