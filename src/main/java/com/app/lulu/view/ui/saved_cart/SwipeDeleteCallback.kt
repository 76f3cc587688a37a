package com.app.lulu.view.ui.saved_cart

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.view.customviews.SwipeToDeleteCallback

/**
 * A product swiped out of a saved cart goes through the same removal dialog as its delete
 * button; the row is drawn back until the dialog's answer refreshes the list.
 */
internal class SwipeDeleteCallback(
    private val fragment: SavedCartDetailFragment,
    context: Context
) : SwipeToDeleteCallback(context) {
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        val products = fragment.photographyCartAdapter.currentList
        val product = products.getOrNull(position)
        fragment.photographyCartAdapter.notifyItemChanged(position)
        val code = product?.code ?: return
        fragment.showRemoveFromCartDialog(code, fragment.savedCartModel.cartCode.orEmpty(), products.size == 1)
    }
}
