/*
 * Click callback for fruit rows that reads whatever item the holder currently shows and forwards
 * its id and offerCode text, and skips the call when there is none.
 */
package com.app.lulu.view.ui.product_list

import android.view.View

internal class FruitsItemClickHandler(
    private val holder: ProductListAdapter.FruitsViewHolder,
    private val clickListener: ((String, String) -> Unit)
) : (View) -> Unit {

    override fun invoke(it: View) {
        holder.binding.item?.let { item ->
            clickListener.invoke(item.id, item.offerCode.toString())
        }
    }
}
